/*
 * Plays short vibrations with media usage for a script-facing module: a tick and named impact
 * styles, both adjusted by system haptic settings. Each call looks up the default vibrator and
 * refreshes a two-second cache of settings. It then builds an effect and hands it to emit, which
 * plays it. A failure at any step yields null or a silent return instead of an exception. The
 * isTouchHapticsSilenced query and both effect builders share the three cache fields.
 */
package expo.modules.mediahaptics

import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.SystemClock
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * MediaHaptics — Native Android module for media haptic feedback.
 *
 * Ticks prefer `VibrationEffect.Composition` with the `PRIMITIVE_TICK`
 * primitive when the vibrator supports it, and fall back to the
 * predefined `EFFECT_TICK` otherwise. Impacts are short waveforms.
 *
 * All vibrations are played with `VibrationAttributes.USAGE_MEDIA`, or before API 33 with
 * `AudioAttributes.USAGE_MEDIA`.
 */
class MediaHapticsModule : Module() {

  private companion object {
    /**
     * Measured against SystemClock.uptimeMillis, so settings are read again at most once per two
     * seconds.
     */
    const val CACHE_TTL_MS: Long = 2000
    const val TOUCH_INTENSITY_KEY = "haptic_feedback_intensity"
    const val MEDIA_INTENSITY_KEY = "media_vibration_intensity"

    /** Media vibration intensity setting value treated as MEDIUM. */
    const val INTENSITY_MEDIUM: Int = 2

    // Scale applied to the media tick primitive.
    const val MEDIA_TICK_SCALE: Float = 0.70f
    // Amplitude boost used when media vibration intensity is MEDIUM.
    const val MEDIUM_BOOST: Float = 1.18f

    /**
     * Impact waveform shapes by style name.
     */
    val IMPACTS: Map<String, Shape> = mapOf(
      "light"  to Shape(longArrayOf(0, 50),  intArrayOf(0, 30)),
      "soft"   to Shape(longArrayOf(0, 50),  intArrayOf(0, 30)),
      "medium" to Shape(longArrayOf(0, 43),  intArrayOf(0, 50)),
      "rigid"  to Shape(longArrayOf(0, 43),  intArrayOf(0, 50)),
      "heavy"  to Shape(longArrayOf(0, 60),  intArrayOf(0, 70)),
    )
  }

  /**
   * Equality and hashing are overridden because the generated data-class versions would compare
   * the arrays by reference, not by content.
   */
  private data class Shape(
      val timings: LongArray,
      val amplitudes: IntArray,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as Shape
      return timings.contentEquals(other.timings) && amplitudes.contentEquals(other.amplitudes)
    }

    override fun hashCode(): Int {
      return timings.contentHashCode() * 31 + amplitudes.contentHashCode()
    }
  }

  /**
   * Zero means the settings have never been read, and refresh treats it as stale.
   */
  private var cacheAt: Long = 0
  private var cachedSilenced: Boolean = false
  private var cachedBoost: Float = 1.0f

  private fun getVibrator(): Vibrator? {
    return try {
      val context: Context = appContext.reactContext ?: return null
      // API 31 and later reach the vibrator through VibratorManager, while older levels use the
      // deprecated VIBRATOR_SERVICE lookup.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vm = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)
          as VibratorManager
        vm.defaultVibrator
      } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
      }
    } catch (_: Throwable) {
      null
    }
  }

  override fun definition() = ModuleDefinition { Name("MediaHaptics")

    Function("isSupported") {
      // Below API 30 this reports false, which matches emit, since emit plays nothing there.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) getVibrator()?.hasVibrator() == true else false
    }

    Function("isTouchHapticsSilenced") {
      refresh(); cachedSilenced
    }

    AsyncFunction("tickAsync") {
      emit(tickEffect())
    }

    AsyncFunction("impactAsync") { style: String ->
      emit(impactEffect(style))
    }

  }

  // ─── Settings cache ──────────────────────────────────────────────────

  @Synchronized
  private fun refresh() {
    val now = SystemClock.uptimeMillis()
    // For example, with cacheAt 1000 and now 2500 the age is 1500, under 2000, so the cached
    // values are kept.
    if (cacheAt != 0L && now - cacheAt < CACHE_TTL_MS) return
    cacheAt = now

    val appEnabled = readSetting(Settings.System.HAPTIC_FEEDBACK_ENABLED, 1)
    val appIntensity = readSetting(TOUCH_INTENSITY_KEY, -1)
    // A missing key falls back to enabled (1) or unknown (-1), so only an explicit 0 in either
    // setting counts as silenced.
    cachedSilenced = appEnabled == 0 || appIntensity == 0
    val mediaIntensity = readSetting(MEDIA_INTENSITY_KEY, -1)
    // Any media intensity other than MEDIUM, including a missing key, leaves amplitudes unscaled.
    cachedBoost = if (mediaIntensity == INTENSITY_MEDIUM) MEDIUM_BOOST else 1f
  }

  private fun readSetting(key: String, fallback: Int): Int {
    return try {
      val cr = appContext.reactContext?.contentResolver ?: return fallback
      Settings.System.getInt(cr, key, fallback)
    } catch (_: Throwable) {
      fallback
    }
  }

  // ─── Effect builders ─────────────────────────────────────────────────

  private fun tickEffect(): VibrationEffect? {
    val vibrator = getVibrator() ?: return null
    refresh()
    return try {
      if (vibrator.areAllPrimitivesSupported(VibrationEffect.Composition.PRIMITIVE_TICK)) {
        // With the MEDIUM boost the scale is 1.18 × 0.70 = 0.826, and without it 0.70; the clamp
        // keeps it within 0.05 to 1.0.
        val scale = (cachedBoost * MEDIA_TICK_SCALE).coerceIn(0.05f, 1.0f)
        VibrationEffect.startComposition()
          .addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, scale)
          .compose()
      } else {
        VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
      }
    } catch (_: Throwable) {
      null
    }
  }

  private fun impactEffect(style: String): VibrationEffect? {
    refresh()
    // An unrecognised style plays the medium shape.
    val shape = IMPACTS[style] ?: IMPACTS.getValue("medium")
    val amplitudes = IntArray(shape.amplitudes.size) { i ->
      val amp = shape.amplitudes[i]
      // Zero entries stay zero so the leading off segment remains off; for example, medium's 50
      // becomes 59 under the boost, clamped to 1..255.
      if (amp <= 0) amp else (amp * cachedBoost).toInt().coerceIn(1, 255)
    }
    return try {
      // A repeat index of -1 plays the waveform once.
      VibrationEffect.createWaveform(shape.timings, amplitudes, /* repeat = -1 */ -1)
    } catch (_: Throwable) {
      null
    }
  }

  private fun emit(effect: VibrationEffect?) {
    // VibrationAttributes needs API 30, so nothing plays on older devices.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
    val vibrator = getVibrator() ?: return
    // A null effect means the builder failed or found no vibrator, so nothing plays.
    if (effect == null) return
    try {
      val attrs = VibrationAttributes.Builder()
        .setUsage(VibrationAttributes.USAGE_MEDIA)
        .build()
      // The overload that takes VibrationAttributes needs API 33; API 30 to 32 take AudioAttributes.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        vibrator.vibrate(effect, attrs)
      } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(effect, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
      }
    } catch (_: Throwable) {
      // Swallow — haptics must never crash the caller.
    }
  }
}
