/*
 * Stand-in for Expo's module host: the app context that the host hands each module. Only the
 * member that the module reads is here.
 */
package expo.modules.kotlin

import android.content.Context

/** [reactContext] is the Android Context of the app, or null when the host has none to hand. */
class AppContext(val reactContext: Context?)
