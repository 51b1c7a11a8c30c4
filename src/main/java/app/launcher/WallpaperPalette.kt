package app.launcher

import android.app.WallpaperColors
import android.app.WallpaperManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Derives the launcher's color palette from the system wallpaper.
 *
 * The wallpaper ID and the Material You reference color saved by the last extraction are
 * compared with the current ones. When both are unchanged and no refresh is forced, the
 * extraction is skipped. After a successful extraction the current values are saved.
 */
class WallpaperPalette(
    val wallpaperManager: WallpaperManager,
    val forceRefresh: Boolean,
    val wallpaperColors: WallpaperColors?,
    val preferences: SharedPreferences,
    val context: Context
) {
    /** The wallpaper ID saved by the last extraction, or -1 if none was saved. */
    val appWallpaperId = preferences.getInt(WALLPAPER_ID_KEY, UNSET_WALLPAPER_ID)

    /**
     * The current wallpaper ID.
     *
     * When [FeatureFlags.wallpaperPaletteEnabled] is `false`, this is -1, which never
     * counts as unchanged, so the palette is always extracted.
     */
    val computedWallpaperId = when {
        // This is the same value as UNSET_WALLPAPER_ID, which the check in extractPalette never
        // treats as unchanged.
        !FeatureFlags.wallpaperPaletteEnabled -> (-0b01).toInt()
        else -> WallpaperIdReader.read(wallpaperManager)
    }

    /**
     * The reference color saved by the last extraction.
     *
     * When [FeatureFlags.materialYouEnabled] is `false`, treated as `0`.
     */
    val appReferenceColor = when {
        // Both reference values are 0 when the flag is off, so they always count as unchanged and
        // only the wallpaper ID decides.
        !FeatureFlags.materialYouEnabled -> 0
        else -> preferences.getInt(PALETTE_REFERENCE_COLOR_KEY, 0)
    }

    /**
     * The current reference color from the Material You dynamic accent.
     *
     * When [FeatureFlags.materialYouEnabled] is `false`, treated as `0`.
     */
    val computedReferenceColor = when {
        !FeatureFlags.materialYouEnabled -> 0
        else -> PlatformCompat.getAccentColor(context)
    }

    /**
     * Colors read from the wallpaper.
     *
     * @property primaryColor The main wallpaper color.
     * @property secondaryColor An optional secondary wallpaper color.
     * @property tertiaryColor An optional tertiary wallpaper color.
     * @property colorHints Bitmask of the [WallpaperColors] hints.
     */
    data class ExtractedWallpaperColors(
        val primaryColor: Int,
        val secondaryColor: Int?,
        val tertiaryColor: Int?,
        val colorHints: Int
    )

    /**
     * Computed palette and metadata.
     *
     * @property colorPalette The generated color palette.
     * @property isTextDark Whether the wallpaper hints indicate dark-text support.
     * @property isBackgroundDark Whether the palette's dim surface color is dark.
     */
    data class Output(
        val colorPalette: ColorPalette,
        val isTextDark: Boolean,
        val isBackgroundDark: Boolean
    )

    /**
     * Extracts a color palette from the system wallpaper.
     *
     * @return An [Output] with the color palette and text/background hints, or `null` if
     *         extraction was skipped (unchanged wallpaper ID and reference color, and no forced
     *         refresh) or produced no result.
     */
    suspend fun extractPalette(): Output? {
        /**
         * The ID must also differ from -1, so a flag-off ID or a never-saved ID always forces an
         * extraction, even when both sides are -1.
         */
        val wallpaperIdUnchanged = computedWallpaperId == appWallpaperId &&
            computedWallpaperId != UNSET_WALLPAPER_ID
        val referenceColorUnchanged = computedReferenceColor == appReferenceColor

        if (!forceRefresh && wallpaperIdUnchanged && referenceColorUnchanged) {
            return null
        }

        val output = withContext(IntentActions.ioDispatcher) {
            // Without wallpaper colors there is no output and nothing is saved.
            val wallpaperColors = wallpaperColors ?: return@withContext null

            val extractedColors = ExtractedWallpaperColors(
                primaryColor = wallpaperColors.primaryColor.toArgb(),
                secondaryColor = wallpaperColors.secondaryColor?.toArgb(),
                tertiaryColor = wallpaperColors.tertiaryColor?.toArgb(),
                colorHints = wallpaperColors.colorHints
            )

            val paletteColors = when {
                !FeatureFlags.materialYouEnabled -> {
                    // Flag off: skip accent-aware generation, use raw wallpaper primary
                    extractedColors.primaryColor
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    // Flag on + API 31+: match the wallpaper colors against the system accent shades
                    val primary = extractedColors.primaryColor

                    pickPaletteColor(
                        extractedColors,
                        arrayOf(
                            android.R.color.system_accent1_100,
                            android.R.color.system_accent1_200,
                            android.R.color.system_accent1_300,
                            android.R.color.system_accent1_400,
                            android.R.color.system_accent1_500,
                            android.R.color.system_accent1_600,
                            android.R.color.system_accent1_700,
                            android.R.color.system_accent1_800,
                            android.R.color.system_accent1_900
                        )
                    ) ?: primary
                }
                else -> {
                    // Older versions: raw wallpaper primary straight to palette
                    extractedColors.primaryColor
                }
            }

            // Build the dynamic palette. When the flag is off, use the wallpaper primary
            // (alpha forced to 255). When on + API 31+, use the Material You dynamic accent.
            // When on + older versions, use the wallpaper primary (no dynamic accent available).
            val dynamicColor = when {
                // Alpha is forced to 255 so the seed is opaque whatever the alpha of the wallpaper
                // color.
                !FeatureFlags.materialYouEnabled -> paletteColors.withAlpha(255)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PlatformCompat.getAccentColor(context)
                else -> paletteColors.withAlpha(255)
            }

            val generatedPalette = ColorPaletteGenerator.generate(dynamicColor)

            val defaultPalette = generatedPalette
            // colorHints is a bitmask, so only the dark-text bit is tested.
            val textHint = extractedColors.colorHints and WallpaperColors.HINT_SUPPORTS_DARK_TEXT
            val isTextDark = textHint != 0

            val formerPalette = generatedPalette
            val surfaceDimInt = formerPalette.surfaceDim.toArgb()
            val surfaceDimLuminance = ColorLuminance.of(surfaceDimInt)
            // Below half luminance the dim surface counts as dark.
            val srcIsDark = surfaceDimLuminance.luminance < 0.5

            Output(
                colorPalette = defaultPalette,
                isTextDark = isTextDark,
                isBackgroundDark = srcIsDark
            )
        }

        /**
         * Only a produced output is saved. A skipped call or missing wallpaper colors keeps the
         * old values, so the next call tries again.
         */
        if (output != null) {
            // Persist the current values so that later calls skip the extraction
            // unless the wallpaper or the reference color changes again.
            preferences.edit {
                // When the palette flag is off this saves -1, which still never matches on the
                // next call.
                putInt(WALLPAPER_ID_KEY, computedWallpaperId)
                putInt(PALETTE_REFERENCE_COLOR_KEY, computedReferenceColor)
            }
        }

        return output
    }

    /** Distance between two hues in degrees, normalized to 0..1. */
    fun hueDistance(a: Float, b: Float): Float {
        val diff = a - b
        // Wraps around 360: hues 350 and 10 give min(20, 340) / 180 ≈ 0.11. Inputs are expected in
        // 0..360.
        return minOf(360f - abs(diff), abs(diff)) / 180f
    }

    /**
     * A candidate wallpaper color, ordered by eligibility, then chroma (non-neutral first),
     * then weighted hue closeness, then weight.
     */
    class ScoredColor(
        val color: Int,
        val weight: Float,
        hueDiff: Float,
        saturation: Float
    ) : Comparable<ScoredColor> {
        /**
         * A hueDiff of 0.05 at weight 0.9 scores 0.95 × 0.9 = 0.855.
         */
        val hueScore: Float = (1f - hueDiff) * weight
        val isNeutral: Boolean = saturation < 0.1
        /**
         * 0.063 of 180 degrees is about 11.3 degrees of hue from the reference.
         */
        val isEligible: Boolean = hueDiff < 0.063 || isNeutral

        override fun compareTo(other: ScoredColor): Int {
            // With maxOrNull, true ranks above false, so an eligible color always beats an
            // ineligible one.
            val d = isEligible.compareTo(other.isEligible)
            if (d != 0) return d
            val n = isNeutral.compareTo(other.isNeutral)
            // Negated so that a non-neutral color outranks a neutral one, because Boolean ordering
            // puts false before true.
            if (n != 0) return -n
            val c = hueScore.compareTo(other.hueScore)
            if (c != 0) return c
            // On a full tie the heavier color wins, so primary beats secondary.
            return weight.compareTo(other.weight)
        }
    }

    /**
     * Picks a palette color from the wallpaper colors.
     *
     * The hue of the middle entry of [shadeColorRes] is the reference. Primary, secondary and
     * tertiary wallpaper colors are weighted 1.0, 0.9 and 0.8; only colors close in hue or
     * neutral are kept, and the best of them wins.
     *
     * A neutral winner is returned as is. Otherwise its luminance selects one of the first nine
     * shades of [shadeColorRes] (lighter colors map to earlier shades); above 0.95 or at most
     * 0.11 the winner itself is returned, as it is when the shade cannot be resolved.
     *
     * @return The chosen color, or `null` if no wallpaper color qualifies.
     */
    fun pickPaletteColor(extracted: ExtractedWallpaperColors, shadeColorRes: Array<Int>): Int? {
        // For nine shades this is index 4, the 500 shade in the API 31+ list.
        val primaryColor = context.getColor(shadeColorRes[shadeColorRes.size / 2])

        // Only the first entry of the array is kept, as the reference hue.
        val (referenceHue, _) = floatArrayOf(0f, 0f, 0f).also {
            ColorConversions.colorToHsv(primaryColor, it)
        }

        val primary = extracted.primaryColor

        val candidates = mutableListOf<ScoredColor>()

        run {
            val color = primary
            val (hue, s) = floatArrayOf(0f, 0f, 0f).also {
                ColorConversions.colorToHsv(color, it)
            }

            val hueDiff = hueDistance(hue, referenceHue)
            candidates.add(ScoredColor(color, 1.0f, hueDiff, s))
        }

        val secondary = extracted.secondaryColor

        // Tertiary is only considered when a secondary color exists.
        if (secondary != null) {
            run {
                val color = secondary
                val (hue, s) = floatArrayOf(0f, 0f, 0f).also {
                    ColorConversions.colorToHsv(color, it)
                }

                val hueDiff = hueDistance(hue, referenceHue)
                candidates.add(ScoredColor(color, 0.9f, hueDiff, s))
            }

            val tertiary = extracted.tertiaryColor

            if (tertiary != null) {
                run {
                    val color = tertiary
                    val (hue, s) = floatArrayOf(0f, 0f, 0f).also {
                        ColorConversions.colorToHsv(color, it)
                    }
                    val hueDiff = hueDistance(hue, referenceHue)
                    candidates.add(ScoredColor(color, 0.8f, hueDiff, s))
                }
            }
        }

        // maxOrNull gives null on an empty list, so when no candidate is eligible there is no
        // palette color.
        val bestToUse = candidates
            .filter { it.isEligible }
            .maxOrNull() ?: return null

        if (bestToUse.isNeutral) {
            return bestToUse.color
        }

        val selectedColorLuminance = ColorLuminance.of(bestToUse.color).luminance

        if (
            !selectedColorLuminance.let { it > 0.95 }
        ) {
            // The final else returns from the function, so a luminance of at most 0.11 keeps the
            // winner and skips shade resolution. A luminance of 0.5 fails every test down to 0.44
            // and takes shadeColorRes[5]. Reaching index 8 needs at least nine shades.
            return when {
                selectedColorLuminance > 0.87 -> shadeColorRes[0]
                selectedColorLuminance > 0.8 -> shadeColorRes[1]
                selectedColorLuminance > 0.7 -> shadeColorRes[2]
                selectedColorLuminance > 0.6 -> shadeColorRes[3]
                selectedColorLuminance > 0.53 -> shadeColorRes[4]
                selectedColorLuminance > 0.44 -> shadeColorRes[5]
                selectedColorLuminance > 0.36 -> shadeColorRes[6]
                selectedColorLuminance > 0.27 -> shadeColorRes[7]
                selectedColorLuminance > 0.11 -> shadeColorRes[8]
                else -> return bestToUse.color
            }.let {
                // If resolveColor gives null, the winner itself is used.
                AppResources.resolveColor(context, it) ?: bestToUse.color
            }
        }

        return bestToUse.color
    }

    companion object {
        const val UNSET_WALLPAPER_ID = (-0b01).toInt()

        private const val WALLPAPER_ID_KEY = "dralalio.launcher.key.WALLPAPER_ID"
        private const val PALETTE_REFERENCE_COLOR_KEY =
            "dralalio.launcher.key.MATERIAL_YOU_PALETTE_REFERENCE_COLOR"
    }
}
