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
import app.base.BaseFragment
import app.binding.AbstractVideoDetailBinding
import app.listener.OnLikeListener
import app.res.ColorIds
import app.res.DimenIds
import app.res.DrawableIds
import app.res.FontIds
import app.res.ViewIds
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

/**
 * Detail screen for one video; with no video in the arguments or saved state it binds nothing and
 * sets no listeners.
 */
class VideoDetailFragment : BaseFragment<AbstractVideoDetailBinding>(), View.OnClickListener {

    private var video: NMVideoModel? = null
    lateinit var viewModel: VideoDetailViewModel
    private lateinit var context: MainActivity

    private fun initViewModel() {
        val factory = context.viewModelFactory
        viewModel = ViewModelProvider(this, factory)[VideoDetailViewModel::class.java]
        // The observer asserts non-null, so a null posted to videoData throws here.
        viewModel.videoData.observe(this) { context.onVideoLoaded(it!!) }
    }

    fun addGenreChip(genre: String) {
        val chip = Chip(context).apply {
            isCloseIconVisible = false
            isCheckedIconVisible = false
            isChipIconVisible = false
            // Turning off the minimum touch target keeps chips at their set size instead of
            // padding them to the platform minimum.
            isEnsureMinTouchTargetSize = false
            isCheckable = false

            text = genre
            // Dimensions are read as whole pixel offsets and turned into floats, so text size is
            // given in pixel units to avoid scaling it again.
            chipStrokeWidth = context.resources.getDimensionPixelOffset(DimenIds.chipStrokeWidth).toFloat()
            typeface = ResourcesCompat.getFont(context, FontIds.chipFont)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimensionPixelOffset(DimenIds.chipTextSize)
                    .toFloat()
            )
            chipStartPadding =
                context.resources.getDimensionPixelOffset(DimenIds.smallPadding).toFloat()
            chipEndPadding =
                context.resources.getDimensionPixelOffset(DimenIds.smallPadding).toFloat()
            setTextColor(ContextCompat.getColor(context, ColorIds.chipText))
            chipBackgroundColor = ContextCompat.getColorStateList(context, ColorIds.chipBackground)
            chipStrokeColor = ContextCompat.getColorStateList(context, ColorIds.chipText)
        }
        val params = ChipGroup.LayoutParams(
            ChipGroup.LayoutParams.WRAP_CONTENT,
            ChipGroup.LayoutParams.WRAP_CONTENT
        )
        binding.genresGroup.addView(chip, params)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): AbstractVideoDetailBinding {
        return AbstractVideoDetailBinding.inflate(inflater)
    }

    fun bindVideo() {
        binding.setVideo(video)
        binding.setClickListener(this)
        binding.executePendingBindings()
    }

    fun setupListeners() {
        with(binding.infoInclude) {
            playButton.setOnClickListener(this@VideoDetailFragment)
            downloadButton.setOnClickListener(this@VideoDetailFragment)
            likeButton.setOnLikeListener(object : OnLikeListener {
                override fun onLiked(button: LikeButton) {
                    // Listeners are only set when video is non-null, so the assertion holds unless
                    // video is cleared later.
                    viewModel.setLiked(video!!, true)
                }

                override fun onUnLiked(button: LikeButton) {
                    viewModel.setLiked(video!!, false)
                }
            })
        }

        loadHeaderImage()

        (video?.genres ?: "").also {
            for (genre in it.split(",")) {
                addGenreChip(genre)
            }
        }
    }

    fun loadHeaderImage() {
        // A screen width of zero or less skips the header image entirely.
        if (context.screenWidth <= 0)
            return
        val transformation = MultiTransformation(CenterCrop(), MaskTransformation(DrawableIds.headerMask))
        (video?.img ?: "").also {
            // Only non-empty http or https URLs are loaded; other values leave the header with no
            // background.
            if (!TextUtils.isEmpty(it) && it.startsWith("http")) {

                // The background is set first so the header area is filled while Glide loads or if
                // loading fails.
                binding.imgHeaderBg
                    .setBackgroundResource(DrawableIds.headerBackground)

                GlideImageLoader.displayImage(
                    context,
                    binding.imgHeaderBg,
                    it,
                    transformation,
                    placeHolderResId = DrawableIds.headerBackground
                )
            }

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        video?.also {
            // Saved under the same "model" key that readArguments reads, so a recreated fragment
            // gets its video back.
            outState.putParcelable("model", it)
        }
    }

    override fun setupViews() {
        // context must be set before initViewModel, which reads the factory from it.
        context = (activity as MainActivity)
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
        when (v?.id) {
            ViewIds.btnBack -> {
                goBack(context)
            }
            ViewIds.btnPlay -> {
                // Asserts video is non-null; the play button is only wired when a video was bound.
                context.playVideo(video!!)
            }
            ViewIds.btnDownload -> {
                video?.also { context.downloadVideo(it) }
            }
        }
    }

}
