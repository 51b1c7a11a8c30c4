package common

/** Which screen a launcher activity is, for the theme and analytics. */
enum class SourceType {
    DEFAULT,
    NIAGARA_WALLPAPERS,
}
