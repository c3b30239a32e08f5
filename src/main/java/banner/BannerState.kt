package banner

/** Whether a screen's ad banners are loading, shown or absent. */
enum class BannerState {
    LOADING,
    LOADED,
    EMPTY
}
