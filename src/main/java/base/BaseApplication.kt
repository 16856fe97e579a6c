package base

import android.app.Application

/**
 * The application base that NMApplication extends; the app's own start-up lives in NMApplication.
 */
open class BaseApplication : Application()
