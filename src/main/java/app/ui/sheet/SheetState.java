/*
 * States a bottom sheet reports through BottomSheetCallback state changes.
 */
package app.ui.sheet;

public enum SheetState {
    EXPANDED,
    COLLAPSED,
    ANCHORED,
    HIDDEN,
    DRAGGING
}
