/*
 * Receives bottom sheet drag progress and transitions between two SheetState values.
 */
package app.ui.sheet;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface BottomSheetCallback {
    void onSlide(@NotNull View sheet, float slideOffset);
    void onStateChanged(@NotNull View sheet, @NotNull SheetState oldState, @NotNull SheetState newState);
}
