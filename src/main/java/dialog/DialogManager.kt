/*
 * Shows the host activity's dialogs: a reusable loading dialog plus message, player, terms and
 * image dialogs built on MaterialDialog. A private builder adds the title and up to two buttons,
 * with the positive label tinted in the accent color. The public show methods then add an icon,
 * message or custom view and show the result. The loading dialog and its binding are created on
 * first use and kept, so show and dismiss calls can alternate on one instance; handleResponse
 * drives it from a numeric response state. The image dialog is held in a field, and any one still
 * showing is dismissed before a new one opens.
 */
package dialog

import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.ProgressBinding
import app.binding.TitleBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.app.domain.entity.AppResponse
import com.google.android.play.core.review.ReviewManagerFactory
import com.brivetor.cinecalidad.app.libs.activity.BaseFragmentActivity
import com.brivetor.cinecalidad.app.libs.imageloader.GlideImageLoader
import javax.inject.Inject
import app.resource.ColorIds
import app.resource.DrawableIds
import app.resource.LayoutIds
import app.resource.StringIds
import app.resource.ViewIds
import app.storage.AppSharedPrefStorage
import app.utils.LinkOpener
import app.utils.NetworkUtils
import app.util.DebugLog
import app.util.StringUtils

/**
 * Being a data class, equality and hashing come from the single constructor property, the
 * activity.
 */
data class DialogManager
@Inject constructor(
    private var activity: AppCompatActivity) {
  /**
   * color
   */
  private val color: Int = ContextCompat.getColor(activity, ColorIds.accent)

  /**
   * binding
   */
  private var binding: ProgressBinding? = null

  /**
   * dialog
   */
  private var dialog: AppCompatDialog? = null

  /**
   * customDialog
   */
  private var customDialog: MaterialDialog? = null

  /**
   * createLoadingDialog
   */
  private fun createLoadingDialog() {
    // Inflated with no parent; the root gets attached only as the dialog's content view below.
    binding = DataBindingUtil.inflate(activity.layoutInflater, LayoutIds.dialog_progress_bar, null, false)

    dialog = AppCompatDialog(activity).apply {
      requestWindowFeature(Window.FEATURE_NO_TITLE)
      // binding was assigned on the line before, so the non-null assertion holds here.
      setContentView(binding!!.root)
      // With cancel disabled and back swallowed, the loading dialog closes only through
      // dismissLoading.
      setCancelable(false)
      // Swallow the back key so the loading dialog stays open
      setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }
  }

  /**
   * dismissLoading
   */
  fun dismissLoading() {
    // Any exception from dismiss is printed and swallowed; the dialog object is kept, so the next
    // showLoadingMessage reuses it.
    try {
      dialog?.dismiss()
    } catch (e: Exception) {
    e.printStackTrace()
    }
  }

  /**
   * buildDialog
   */
  private fun buildDialog(
      @StringRes title: Int,
      @StringRes positive: Int? = null,
      @StringRes negative: Int? = null,
      positiveCallback: (() -> Unit)? = null,
      negativeCallback: (() -> Unit)? = null
  ): MaterialDialog {

    var dialog = MaterialDialog(activity)
    // A zero title id adds no title (the player dialog sets its title text afterwards).
    if (title != 0) {
      dialog = dialog.title(res = title)
    }

    // A null or zero id adds no positive button, so its callback is never reachable.
    if (positive != null && positive != 0) {
    // Drop the alpha byte so the color fits an HTML font tag
    val hexColor = "#" + Integer.toHexString(color).substring(2)
    // Worked example: an accent of 0xFFFF4081 gives "ffff4081", then "#ff4081", wrapped around the
    // button text.
    dialog = dialog.positiveButton(
      text = StringUtils.toPlainText("<font color=\"$hexColor\">${activity.getString(positive)}</font>")
    ) {
    // The clicked MaterialDialog argument is ignored; only the optional callback runs.
    _ -> positiveCallback?.invoke()
    }
    }

    // Same rule as the positive button: a null or zero id adds no negative button.
    if (negative != null && negative != 0) {
      dialog = dialog.negativeButton(negative) {
        _ -> negativeCallback?.invoke()
      }
    }

  return dialog
  }

  /**
   * showLoadingMessage
   */
  fun showLoadingMessage(@StringRes msgId: Int = StringIds.loading, msg: String? = null) {
    // A null binding means this is the first call, so the dialog is built once here.
    if (binding == null) {
      createLoadingDialog()
    }

    // A non-empty msg wins over the resource; with no arguments the text of StringIds.loading is
    // shown.
    binding?.title?.text = if (msg.isNullOrEmpty()) activity.getString(msgId) else msg

    // Repeated calls only update the text and never show the dialog twice.
    if (!dialog!!.isShowing) {
      dialog!!.show()
    }
  }

  /**
   * showMessageDialog
   */
  fun showMessageDialog(
      @DrawableRes icon: Int? = null,
      @StringRes title: Int,
      @StringRes positiveId: Int,
      @StringRes negativeId: Int,
      message: String,
      positiveCallback: (() -> Unit)? = null,
      negativeCallback: (() -> Unit)? = null,
      isCancelByBack: Boolean = false
  ): MaterialDialog {
    val dialog = buildDialog(
        title,
        positiveId,
        negativeId,
        positiveCallback,
        negativeCallback
    )

    // A null or zero icon id leaves the dialog without an icon.
    if (icon != null && icon != 0) {
      dialog.icon(icon)
    }

    // When the flag is true, back, outside touches and cancel are all blocked, so only the buttons
    // close the dialog.
    if (isCancelByBack) {
    dialog.cancelable(false)
    dialog.cancelOnTouchOutside(false)
    dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    dialog.message(text = StringUtils.toPlainText(message))
    dialog.show()

    // Returned already showing, so the caller can dismiss it or change it later.
    return dialog
  }

  /**
   * handleResponse
   */
  fun handleResponse(response: AppResponse) {
    // State 0 shows the processing text, 1 only dismisses, 2 dismisses and reports an error; any
    // other value does nothing.
    when (response.state) {
      0 -> {
        showLoadingMessage(StringIds.processing)
      }
      1 -> {
        dismissLoading()
      }
      2 -> {
        dismissLoading()
        // Falls back to the default error text when the response has no msg; the toast appears
        // only if the activity is a BaseFragmentActivity.
        val message = response.msg ?: activity.getString(StringIds.errorDefault)
        (activity as? BaseFragmentActivity)?.showToast(message = message)
      }
    }
  }

  /**
   * requestReview
   */
  private fun requestReview() {
    try {
      val manager = ReviewManagerFactory.create(activity)
      val request = manager.requestReviewFlow()
      request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
          val reviewInfo = task.result
          val taskLaunch = manager.launchReviewFlow(activity, reviewInfo)
          taskLaunch.addOnCompleteListener { taskLaunch ->
            DebugLog.logError("VideoApp", "======>taskLaunch=${taskLaunch.isSuccessful}")
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * showPlayerDialog
   */
  fun showPlayerDialog(
    sharePrefs: AppSharedPrefStorage,
    callback: (() -> Unit)?
  ) {
    // Name and package id come from shared preferences under "player_name" and "player_pkg".
    val playerName = sharePrefs.get("player_name", String::class)
    val playerPkg = sharePrefs.get("player_pkg", String::class)

    val promote = String.format(activity.getString(StringIds.playerPromote), playerName)
    val defaultPlayer = String.format(activity.getString(StringIds.playerInstallHint), playerName)

    // A title id of 0 makes buildDialog skip the title, which is set from playerName below.
    val dialog = buildDialog(
        title = 0,
        positive = StringIds.playerConfirm,
        negative = StringIds.cancel,
        positiveCallback = {
          if (NetworkUtils.isPackageInstalled(activity, playerPkg)) {
            // The callback runs only when the player package is installed; otherwise the user gets
            // a toast and the store page.
            callback?.invoke()
          } else {
            (activity as? BaseFragmentActivity)?.showToast(message = defaultPlayer)
            // For a package id p this builds the Play Store details URL ending in "?id=p".
            val url = "https://play.google.com/store/apps/details?id=%s".format(playerPkg)
            LinkOpener.openLink(activity, url)
          }
        }
    )

    dialog.title(text = playerName)
    dialog.message(text = StringUtils.toPlainText(promote))
    dialog.show()
  }

  /**
   * showTermsDialog
   */
  fun showTermsDialog(
      sharePrefs: AppSharedPrefStorage,
      positiveCallback: (() -> Unit)?,
      negativeCallback: (() -> Unit)?
  ) {
    val termsMsg = activity.getString(StringIds.termsMessage)
    // The terms text is a format string filled with the app name, then the terms link, then the
    // policy link, in that order.
    val terms = String.format(termsMsg,
                              activity.getString(StringIds.appName),
                              activity.getString(StringIds.termsLink),
                              activity.getString(StringIds.policyLink))

    val promote = StringUtils.toPlainText(terms)
    val termsBinding: TitleBinding = DataBindingUtil.inflate(activity.layoutInflater, LayoutIds.dialog_term_of_condition, null, false)
    termsBinding.title.text = promote
    // LinkMovementMethod makes the links in the text clickable.
    termsBinding.title.movementMethod = LinkMovementMethod.getInstance()

    // Agreeing stores agree_term = true before the caller's callback runs; disagreeing stores
    // nothing.
    val dialog = buildDialog(
        StringIds.termsTitle,
        StringIds.agree,
        StringIds.disagree,
        positiveCallback = {
          sharePrefs.put("agree_term", true)
          positiveCallback?.invoke()
        },
        negativeCallback = {
          negativeCallback?.invoke()
        }
    )
    dialog.customView(view = termsBinding.root)
    dialog.show()
  }

  /**
   * showImageDialog
   */
  fun showImageDialog(
      title: String,
      imgUrl: String,
      btnTitle: String,
      callback: (() -> Unit)?
  ) {
    try {
      // Only one image dialog is kept, so a visible one is closed before it is replaced.
      if (customDialog?.isShowing == true) {
        customDialog?.dismiss()
      }

      customDialog = MaterialDialog(activity).apply {
        customView(viewRes = LayoutIds.dialogImage)
      }
      customDialog?.cancelable(false)
      customDialog?.cancelOnTouchOutside(false)
      // Back, outside touches and cancel are blocked, so the custom button is the only way out.
      customDialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }

      customDialog?.findViewById<AppCompatTextView>(ViewIds.title)?.text = title
      GlideImageLoader.displayImage(
          context = activity,
          imageView = customDialog!!.findViewById<AppCompatImageView>(ViewIds.image)!!,
          url = imgUrl,
          drawableResErr = DrawableIds.imageError
      )

      // The button click dismisses the dialog and clears the field before invoking the callback.
      customDialog!!.findViewById<AppCompatTextView>(ViewIds.button).apply {
        text = btnTitle
        setOnClickListener {
          customDialog?.dismiss()
          customDialog = null
          callback?.invoke()
        }
      }

      customDialog?.show()
    } catch (e: Exception) {
      // If building fails, for example a view is missing at the non-null assertions, the callback
      // still runs so the caller's flow goes on without the dialog.
      e.printStackTrace()
      callback?.invoke()
    }
  }
}
