/*
 * Shows the detail page of one video: header image, genre chips, a favorite toggle, and buttons to
 * play, go back or download. The video is read from the arguments under "model" and saved under
 * the same key when state is saved. setupViews gets the hosting activity and creates the view
 * model. Only when a video was read does it bind the video and wire listeners, and setupListeners
 * in turn loads the header and adds the chips. Favorite toggles go to the view model, whose
 * favoriteLiveData values are passed to the activity, and every click goes through the single
 * onClick.
 */
package app.lists

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.binding.AbstractVideoDetailBinding
import com.like.OnLikeListener
import app.resource.AnimIds
import app.resource.ColorIds
import app.resource.DimenIds
import app.resource.DrawableIds
import com.app.data.model.NMVideoModel
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.brivetor.cinecalidad.app.libs.imageloader.GlideImageLoader
import com.brivetor.cinecalidad.app.ui.main.MainActivity
import app.factory2.VideoDetailViewModel
import com.like.LikeButton
import jp.wasabeef.glide.transformations.MaskTransformation

class VideoDetailFragment : BaseFragment<AbstractVideoDetailBinding>(), View.OnClickListener {

    private var video: NMVideoModel? = null
    lateinit var viewModel: VideoDetailViewModel
    private lateinit var mainActivity: MainActivity

    private fun initViewModel() {
        val factory = mainActivity.viewModeFactory
        viewModel = ViewModelProvider(this, factory)[VideoDetailViewModel::class.java]
        // Updates arrive only while the fragment's lifecycle is at least started, and a null value
        // throws at the non-null assertion.
        viewModel.favoriteLiveData.observe(this) { mainActivity.onVideoLoaded(it!!) }
    }

    fun addGenreChip(genre: String) {
        // Each chip is a plain label: not checkable, no icons, and no enlarged minimum touch area.
        val chip = Chip(mainActivity).apply {
            isCloseIconVisible = false
            isCheckedIconVisible = false
            isChipIconVisible = false
            setEnsureMinTouchTargetSize(false)
            isCheckable = false

            text = genre
            chipStrokeWidth = mainActivity.resources.getDimensionPixelOffset(DimenIds.chipStrokeWidth).toFloat()
            typeface = ResourcesCompat.getFont(mainActivity, AnimIds.chipFont)
            // The size is read as whole pixels, so the unit must be pixels rather than scaled
            // units.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                mainActivity.resources.getDimensionPixelOffset(DimenIds.chipTextSize)
                    .toFloat()
            )
            chipStartPadding =
                mainActivity.resources.getDimensionPixelOffset(DimenIds.smallPadding).toFloat()
            chipEndPadding =
                mainActivity.resources.getDimensionPixelOffset(DimenIds.smallPadding).toFloat()
            setTextColor(ContextCompat.getColor(mainActivity, ColorIds.chipText))
            chipBackgroundColor = ContextCompat.getColorStateList(mainActivity, ColorIds.chipBackground)
            // The stroke uses the text color, so the outline matches the label.
            chipStrokeColor = ContextCompat.getColorStateList(mainActivity, ColorIds.chipText)
        }
        val params = ChipGroup.LayoutParams(
            ChipGroup.LayoutParams.WRAP_CONTENT,
            ChipGroup.LayoutParams.WRAP_CONTENT
        )
        binding.chipGroup.addView(chip, params)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): AbstractVideoDetailBinding {
        return AbstractVideoDetailBinding.inflate(inflater)
    }

    fun bindVideo() {
        binding.setVideo(video)
        binding.setClickListener(this)
        // Forces the binding to apply now instead of on the next frame, so the views hold the
        // video before listeners and images are set up.
        binding.executePendingBindings()
    }

    fun setupListeners() {
        // The body's icon plays, the toolbar's start icon goes back and its end icon downloads.
        binding.icon.setOnClickListener(this@VideoDetailFragment)
        with(binding.likeBar) {
            thumbnail.setOnClickListener(this@VideoDetailFragment)
            icon.setOnClickListener(this@VideoDetailFragment)
            // Callers must ensure video is non-null; setupViews calls this only after checking.
            likeButton.setLiked(video!!.isFavorite)
            likeButton.setOnLikeListener(object : OnLikeListener {
                override fun onLiked(button: LikeButton) {
                    viewModel.updateFavorite(video!!, true)
                }

                override fun onUnLiked(button: LikeButton) {
                    viewModel.updateFavorite(video!!, false)
                }
            })
        }

        loadHeaderImage()

        (video?.genres ?: "").also {
            // Split keeps surrounding spaces, so "Drama, Action" gives "Drama" and " Action"; an
            // empty or missing genres value still adds one chip with empty text.
            for (genre in it.split(",")) {
                addGenreChip(genre)
            }
        }
    }

    fun loadHeaderImage() {
        // A non-positive screenWidth skips loading entirely and leaves the thumbnail as it is.
        if (mainActivity.screenWidth <= 0)
            return
        // The image is center-cropped first, then cut to the header mask shape.
        val transformation = MultiTransformation(CenterCrop(), MaskTransformation(DrawableIds.headerMask))
        (video?.img ?: "").also {
            // Only values starting with "http", which includes "https", are loaded. The background
            // is set first so it shows until the image arrives, and it also serves as the error
            // image.
            if (!TextUtils.isEmpty(it) && it.startsWith("http")) {

                binding.thumbnail
                    .setBackgroundResource(DrawableIds.headerBackground)

                GlideImageLoader.displayImage(
                    mainActivity,
                    binding.thumbnail,
                    it,
                    transformation,
                    drawableResErr = DrawableIds.headerBackground
                )
            }

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        video?.also {
            outState.putParcelable("model", it)
        }
    }

    override fun setupViews() {
        // mainActivity must be set before initViewModel, which reads the factory from it.
        mainActivity = (activity as MainActivity)
        initViewModel()
        if (video != null) {
            bindVideo()
            setupListeners()
        }
    }

    override fun readArguments(savedInstance: Bundle) {
        super.readArguments(savedInstance)
        video = savedInstance.getParcelable("model")
    }

    override fun onClick(v: View?) {
        // Views are matched by equality against the clicked view; a null or any other view does
        // nothing.
        when (v) {
            binding.likeBar.thumbnail -> {
                goBack(mainActivity)
            }
            binding.icon -> {
                mainActivity.playVideo(video!!)
            }
            binding.likeBar.icon -> {
                video?.also { mainActivity.downloadVideo(it) }
            }
        }
    }

}
