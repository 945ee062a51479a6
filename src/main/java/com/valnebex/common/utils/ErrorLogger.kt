/*
 * Writes an error with its stack trace to Logcat under the tag dbweather; JvmOverloads lets Java
 * omit the message.
 */
package com.valnebex.common.utils

import android.util.Log

object ErrorLogger {

  @JvmOverloads
  fun log(throwable: Throwable, message: String = "Error") {
    Log.e("dbweather", message, throwable)
  }
}
