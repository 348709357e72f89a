package com.example.a50004932.BussinessEasy.showcaseview;

/**
 * Callbacks of the coach-mark buttons. Skip and Close end the tour unless the caller says otherwise.
 */
public interface ShowcaseListener {

    default void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
    }

    default void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
    }

    default void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
        showcaseViewBuilder.hide();
    }

    default void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
        showcaseViewBuilder.hide();
    }
}
