/*
 * Holds typed references to the views of the activity_calc calculator layout, so calling code can
 * reach each view without looking it up again. A caller either inflates the layout through one of
 * the inflate methods, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each view by id in a fixed order. At the first required view that is absent
 * it throws a NullPointerException naming that view's resource; otherwise it hands every reference
 * to the private constructor, which stores them in final fields. Three views are optional and may
 * be stored as null, and the root must be a ConstraintLayout because it is cast to one and also
 * reused as mainConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dualspace.multiapp.clone.app.R;

/**
 * Implements ViewBinding so that code holding any binding can reach the top-level view through
 * getRoot. Instances come only from bind, because the constructor is private. Every field is final
 * and set once, so a binding keeps pointing at the views of the hierarchy it was built from.
 */
public final class CalculatorActivityBinding implements ViewBinding {
    /**
     * Each field marked NonNull is either checked by bind before construction or taken from the
     * root itself, so a constructed binding holds no null in them; bind throws rather than build a
     * binding with a gap.
     */
    @NonNull
    public final Button addButton;
    @NonNull
    public final ImageButton backspaceButton;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final Button cosineButton;
    @NonNull
    public final Button degreeButton;
    @NonNull
    public final TextView degreeTextView;
    @NonNull
    public final Button divideButton;
    @NonNull
    public final Button divideBy100Button;
    @NonNull
    public final Button eButton;
    @NonNull
    public final Button eightButton;
    /**
     * Optional: bind fetches this without a null check, so it is null when the view handed to bind
     * has no Space with this id, and callers must test it before use.
     */
    @Nullable
    public final Space emptyScientistMode1;
    /**
     * Follows the same rule as emptyScientistMode1: it may be null, and its absence never makes
     * bind fail.
     */
    @Nullable
    public final Space emptyScientistMode2;
    @NonNull
    public final Button equalsButton;
    @NonNull
    public final ImageButton exponentButton;
    @NonNull
    public final Button factorialButton;
    @NonNull
    public final Button fiveButton;
    @NonNull
    public final Button fourButton;
    /**
     * Guidelines are required here like any other view, so a hierarchy lacking guideline1 makes
     * bind throw even though a guideline draws nothing on screen.
     */
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    /**
     * Filled from the resource id history_recylcle_view. The field name is the camel-case form of
     * that id, and only the R.id constant used in bind decides which view lands here.
     */
    @NonNull
    public final RecyclerView historyRecylcleView;
    @NonNull
    public final EditText input;
    @NonNull
    public final HorizontalScrollView inputHorizontalScrollView;
    @NonNull
    public final Button invButton;
    @NonNull
    public final Button leftParenthesisButton;
    @NonNull
    public final Button logarithmButton;
    /**
     * Not a separate child: bind fills this with the root view itself. It is the same object that
     * getRoot returns, so changes made through either reference affect one view.
     */
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final Button multiplyButton;
    @NonNull
    public final Button naturalLogarithmButton;
    @NonNull
    public final Button nineButton;
    @NonNull
    public final Button oneButton;
    @NonNull
    public final Button parenthesesButton;
    @NonNull
    public final Button piButton;
    @NonNull
    public final ImageButton pointButton;
    @NonNull
    public final TextView resultDisplay;
    @NonNull
    public final HorizontalScrollView resultDisplayHorizontalScrollView;
    @NonNull
    public final Button rightParenthesisButton;
    @NonNull
    public final TableRow scientistModeRow2;
    @NonNull
    public final TableRow scientistModeRow3;
    /**
     * May be null: bind fetches it without checking, so a layout lacking this id still binds and
     * leaves this field empty. Code that toggles modes through it must check for null first.
     */
    @Nullable
    public final ImageButton scientistModeSwitchButton;
    @NonNull
    public final ImageButton settingsButton;
    @NonNull
    public final Button sevenButton;
    @NonNull
    public final Button sineButton;
    @NonNull
    public final Button sixButton;
    /**
     * Stored as the sliding-up panel library's layout type, so callers can use that class's API
     * directly without casting.
     */
    @NonNull
    public final SlidingUpPanelLayout slidingLayout;
    /**
     * Declared as a plain View, so any view class carrying sliding_layout_button satisfies the
     * lookup; only its absence makes bind throw.
     */
    @NonNull
    public final View slidingLayoutButton;
    @NonNull
    public final Button squareButton;
    @NonNull
    public final Button subtractButton;
    @NonNull
    public final TableLayout tableLayout;
    @NonNull
    public final Button tangentButton;
    @NonNull
    public final Button threeButton;
    @NonNull
    public final Button twoButton;
    @NonNull
    public final Button zeroButton;

    /**
     * Reachable only from bind, which has already checked every NonNull argument. It copies each
     * argument into the field of the same name and does no validation of its own.
     */
    private CalculatorActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button addButton, @NonNull ImageButton backspaceButton, @NonNull Button clearButton, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull Button cosineButton, @NonNull Button degreeButton, @NonNull TextView degreeTextView, @NonNull Button divideButton, @NonNull Button divideBy100Button, @NonNull Button eButton, @NonNull Button eightButton, @Nullable Space emptyScientistMode1, @Nullable Space emptyScientistMode2, @NonNull Button equalsButton, @NonNull ImageButton exponentButton, @NonNull Button factorialButton, @NonNull Button fiveButton, @NonNull Button fourButton, @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull RecyclerView historyRecylcleView, @NonNull EditText input, @NonNull HorizontalScrollView inputHorizontalScrollView, @NonNull Button invButton, @NonNull Button leftParenthesisButton, @NonNull Button logarithmButton, @NonNull ConstraintLayout mainConstraintLayout, @NonNull Button multiplyButton, @NonNull Button naturalLogarithmButton, @NonNull Button nineButton, @NonNull Button oneButton, @NonNull Button parenthesesButton, @NonNull Button piButton, @NonNull ImageButton pointButton, @NonNull TextView resultDisplay, @NonNull HorizontalScrollView resultDisplayHorizontalScrollView, @NonNull Button rightParenthesisButton, @NonNull TableRow scientistModeRow2, @NonNull TableRow scientistModeRow3, @Nullable ImageButton scientistModeSwitchButton, @NonNull ImageButton settingsButton, @NonNull Button sevenButton, @NonNull Button sineButton, @NonNull Button sixButton, @NonNull SlidingUpPanelLayout slidingLayout, @NonNull View slidingLayoutButton, @NonNull Button squareButton, @NonNull Button subtractButton, @NonNull TableLayout tableLayout, @NonNull Button tangentButton, @NonNull Button threeButton, @NonNull Button twoButton, @NonNull Button zeroButton) {
        // rootView is assigned here even though its field is declared further down, after getRoot;
        // the position of a field declaration in the class body has no effect on this assignment.
        this.rootView = rootView;
        this.addButton = addButton;
        this.backspaceButton = backspaceButton;
        this.clearButton = clearButton;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.cosineButton = cosineButton;
        this.degreeButton = degreeButton;
        this.degreeTextView = degreeTextView;
        this.divideButton = divideButton;
        this.divideBy100Button = divideBy100Button;
        this.eButton = eButton;
        this.eightButton = eightButton;
        this.emptyScientistMode1 = emptyScientistMode1;
        this.emptyScientistMode2 = emptyScientistMode2;
        this.equalsButton = equalsButton;
        this.exponentButton = exponentButton;
        this.factorialButton = factorialButton;
        this.fiveButton = fiveButton;
        this.fourButton = fourButton;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.historyRecylcleView = historyRecylcleView;
        this.input = input;
        this.inputHorizontalScrollView = inputHorizontalScrollView;
        this.invButton = invButton;
        this.leftParenthesisButton = leftParenthesisButton;
        this.logarithmButton = logarithmButton;
        this.mainConstraintLayout = mainConstraintLayout;
        this.multiplyButton = multiplyButton;
        this.naturalLogarithmButton = naturalLogarithmButton;
        this.nineButton = nineButton;
        this.oneButton = oneButton;
        this.parenthesesButton = parenthesesButton;
        this.piButton = piButton;
        this.pointButton = pointButton;
        this.resultDisplay = resultDisplay;
        this.resultDisplayHorizontalScrollView = resultDisplayHorizontalScrollView;
        this.rightParenthesisButton = rightParenthesisButton;
        this.scientistModeRow2 = scientistModeRow2;
        this.scientistModeRow3 = scientistModeRow3;
        this.scientistModeSwitchButton = scientistModeSwitchButton;
        this.settingsButton = settingsButton;
        this.sevenButton = sevenButton;
        this.sineButton = sineButton;
        this.sixButton = sixButton;
        this.slidingLayout = slidingLayout;
        this.slidingLayoutButton = slidingLayoutButton;
        this.squareButton = squareButton;
        this.subtractButton = subtractButton;
        this.tableLayout = tableLayout;
        this.tangentButton = tangentButton;
        this.threeButton = threeButton;
        this.twoButton = twoButton;
        this.zeroButton = zeroButton;
    }

    /**
     * Returns the root stored by the constructor, which is the same view that was passed to bind.
     * The ConstraintLayout return type narrows the View that ViewBinding declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private and reached only through getRoot; it holds the same object as mainConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Delegates to the three-argument inflate with no parent and no attaching, so the returned
     * root has no parent and gets no layout params from a container.
     */
    @NonNull
    public static CalculatorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_calc and binds it. When a parent is given, the inflater uses it only to
     * build layout params for the root; the actual attaching is left to the attachToParent check
     * below.
     */
    @NonNull
    public static CalculatorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the layout's own root.
        // With true it would return the parent instead, and bind would then search and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_calc, parent, false);
        // Attaching is done by hand after inflation, so the view that reaches bind is always the
        // inflated root. Passing attachToParent as true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding wraps root whether or not it was added to parent.
        return bind(root);
    }

    /**
     * Works on any view already inflated from activity_calc, whether it came from inflate or
     * elsewhere. Required views are fetched one by one, and the first missing one ends the labeled
     * block, so at most one missing id is ever reported. Optional views never stop the walk.
     */
    @NonNull
    public static CalculatorActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent required lookup. It is set before each lookup, so after
        // a break it names the view that was not found. Optional lookups pass their id directly
        // and leave this unchanged.
        int id;
        // Any required view that is absent leaves this block with its id set
        missingId: {
            // Checks run in the order written here. If both addButton and zeroButton were missing,
            // the break would happen at addButton and only its resource name would appear in the
            // error.
            id = R.id.addButton;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.backspaceButton;
            ImageButton backspaceButton = ViewBindings.findChildViewById(rootView, id);
            if (backspaceButton == null) {
                break missingId;
            }

            id = R.id.clearButton;
            Button clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.cosineButton;
            Button cosineButton = ViewBindings.findChildViewById(rootView, id);
            if (cosineButton == null) {
                break missingId;
            }

            id = R.id.degreeButton;
            Button degreeButton = ViewBindings.findChildViewById(rootView, id);
            if (degreeButton == null) {
                break missingId;
            }

            id = R.id.degreeTextView;
            TextView degreeTextView = ViewBindings.findChildViewById(rootView, id);
            if (degreeTextView == null) {
                break missingId;
            }

            id = R.id.divideButton;
            Button divideButton = ViewBindings.findChildViewById(rootView, id);
            if (divideButton == null) {
                break missingId;
            }

            id = R.id.divideBy100Button;
            Button divideBy100Button = ViewBindings.findChildViewById(rootView, id);
            if (divideBy100Button == null) {
                break missingId;
            }

            id = R.id.eButton;
            Button eButton = ViewBindings.findChildViewById(rootView, id);
            if (eButton == null) {
                break missingId;
            }

            id = R.id.eightButton;
            Button eightButton = ViewBindings.findChildViewById(rootView, id);
            if (eightButton == null) {
                break missingId;
            }

            // No null check: a missing Space leaves this local null, and it is passed on as is,
            // matching the Nullable field.
            Space emptyScientistMode1 = ViewBindings.findChildViewById(rootView, R.id.emptyScientistMode1);

            // While these two optional lookups run, id still holds R.id.eightButton from the step
            // before. That value is read only after a break, and the next required lookup
            // overwrites it first.
            Space emptyScientistMode2 = ViewBindings.findChildViewById(rootView, R.id.emptyScientistMode2);

            id = R.id.equalsButton;
            Button equalsButton = ViewBindings.findChildViewById(rootView, id);
            if (equalsButton == null) {
                break missingId;
            }

            id = R.id.exponentButton;
            ImageButton exponentButton = ViewBindings.findChildViewById(rootView, id);
            if (exponentButton == null) {
                break missingId;
            }

            id = R.id.factorialButton;
            Button factorialButton = ViewBindings.findChildViewById(rootView, id);
            if (factorialButton == null) {
                break missingId;
            }

            id = R.id.fiveButton;
            Button fiveButton = ViewBindings.findChildViewById(rootView, id);
            if (fiveButton == null) {
                break missingId;
            }

            id = R.id.fourButton;
            Button fourButton = ViewBindings.findChildViewById(rootView, id);
            if (fourButton == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            // The resource id uses underscores while the local and the field use camel case; only
            // the R.id constant decides which view is found.
            id = R.id.history_recylcle_view;
            RecyclerView historyRecylcleView = ViewBindings.findChildViewById(rootView, id);
            if (historyRecylcleView == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.inputHorizontalScrollView;
            HorizontalScrollView inputHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (inputHorizontalScrollView == null) {
                break missingId;
            }

            id = R.id.invButton;
            Button invButton = ViewBindings.findChildViewById(rootView, id);
            if (invButton == null) {
                break missingId;
            }

            id = R.id.leftParenthesisButton;
            Button leftParenthesisButton = ViewBindings.findChildViewById(rootView, id);
            if (leftParenthesisButton == null) {
                break missingId;
            }

            id = R.id.logarithmButton;
            Button logarithmButton = ViewBindings.findChildViewById(rootView, id);
            if (logarithmButton == null) {
                break missingId;
            }

            // The root itself is reused here rather than searched for, which is why no null check
            // follows. The cast throws a ClassCastException if the root is some other kind of
            // view.
            ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.multiplyButton;
            Button multiplyButton = ViewBindings.findChildViewById(rootView, id);
            if (multiplyButton == null) {
                break missingId;
            }

            id = R.id.naturalLogarithmButton;
            Button naturalLogarithmButton = ViewBindings.findChildViewById(rootView, id);
            if (naturalLogarithmButton == null) {
                break missingId;
            }

            id = R.id.nineButton;
            Button nineButton = ViewBindings.findChildViewById(rootView, id);
            if (nineButton == null) {
                break missingId;
            }

            id = R.id.oneButton;
            Button oneButton = ViewBindings.findChildViewById(rootView, id);
            if (oneButton == null) {
                break missingId;
            }

            id = R.id.parenthesesButton;
            Button parenthesesButton = ViewBindings.findChildViewById(rootView, id);
            if (parenthesesButton == null) {
                break missingId;
            }

            id = R.id.piButton;
            Button piButton = ViewBindings.findChildViewById(rootView, id);
            if (piButton == null) {
                break missingId;
            }

            id = R.id.pointButton;
            ImageButton pointButton = ViewBindings.findChildViewById(rootView, id);
            if (pointButton == null) {
                break missingId;
            }

            id = R.id.resultDisplay;
            TextView resultDisplay = ViewBindings.findChildViewById(rootView, id);
            if (resultDisplay == null) {
                break missingId;
            }

            id = R.id.resultDisplayHorizontalScrollView;
            HorizontalScrollView resultDisplayHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (resultDisplayHorizontalScrollView == null) {
                break missingId;
            }

            id = R.id.rightParenthesisButton;
            Button rightParenthesisButton = ViewBindings.findChildViewById(rootView, id);
            if (rightParenthesisButton == null) {
                break missingId;
            }

            id = R.id.scientistModeRow2;
            TableRow scientistModeRow2 = ViewBindings.findChildViewById(rootView, id);
            if (scientistModeRow2 == null) {
                break missingId;
            }

            id = R.id.scientistModeRow3;
            TableRow scientistModeRow3 = ViewBindings.findChildViewById(rootView, id);
            if (scientistModeRow3 == null) {
                break missingId;
            }

            // Fetched with its id passed directly, so a missing switch button neither changes id
            // nor stops bind; the binding then carries null in scientistModeSwitchButton.
            ImageButton scientistModeSwitchButton = ViewBindings.findChildViewById(rootView, R.id.scientistModeSwitchButton);

            id = R.id.settingsButton;
            ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }

            id = R.id.sevenButton;
            Button sevenButton = ViewBindings.findChildViewById(rootView, id);
            if (sevenButton == null) {
                break missingId;
            }

            id = R.id.sineButton;
            Button sineButton = ViewBindings.findChildViewById(rootView, id);
            if (sineButton == null) {
                break missingId;
            }

            id = R.id.sixButton;
            Button sixButton = ViewBindings.findChildViewById(rootView, id);
            if (sixButton == null) {
                break missingId;
            }

            // findChildViewById returns whatever view carries this id, cast to the declared local
            // type. A view of another class here would surface as a ClassCastException at this
            // assignment, not as a null.
            id = R.id.sliding_layout;
            SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidingLayout == null) {
                break missingId;
            }

            id = R.id.sliding_layout_button;
            View slidingLayoutButton = ViewBindings.findChildViewById(rootView, id);
            if (slidingLayoutButton == null) {
                break missingId;
            }

            id = R.id.squareButton;
            Button squareButton = ViewBindings.findChildViewById(rootView, id);
            if (squareButton == null) {
                break missingId;
            }

            id = R.id.subtractButton;
            Button subtractButton = ViewBindings.findChildViewById(rootView, id);
            if (subtractButton == null) {
                break missingId;
            }

            id = R.id.tableLayout;
            TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            id = R.id.tangentButton;
            Button tangentButton = ViewBindings.findChildViewById(rootView, id);
            if (tangentButton == null) {
                break missingId;
            }

            id = R.id.threeButton;
            Button threeButton = ViewBindings.findChildViewById(rootView, id);
            if (threeButton == null) {
                break missingId;
            }

            id = R.id.twoButton;
            Button twoButton = ViewBindings.findChildViewById(rootView, id);
            if (twoButton == null) {
                break missingId;
            }

            id = R.id.zeroButton;
            Button zeroButton = ViewBindings.findChildViewById(rootView, id);
            if (zeroButton == null) {
                break missingId;
            }

            // Reached only when every required lookup succeeded. The argument order must match the
            // constructor's parameter list exactly: many neighbouring parameters share a type,
            // such as Button, so a swap would still compile but wire a field to the wrong view.
            return new CalculatorActivityBinding((ConstraintLayout) rootView, addButton, backspaceButton,
                    clearButton, constraintLayout2, constraintLayout3, cosineButton, degreeButton,
                    degreeTextView, divideButton, divideBy100Button, eButton, eightButton,
                    emptyScientistMode1, emptyScientistMode2, equalsButton, exponentButton,
                    factorialButton, fiveButton, fourButton, guideline1, guideline2, historyRecylcleView,
                    input, inputHorizontalScrollView, invButton, leftParenthesisButton, logarithmButton,
                    mainConstraintLayout, multiplyButton, naturalLogarithmButton, nineButton, oneButton,
                    parenthesesButton, piButton, pointButton, resultDisplay, resultDisplayHorizontalScrollView,
                    rightParenthesisButton, scientistModeRow2, scientistModeRow3, scientistModeSwitchButton,
                    settingsButton, sevenButton, sineButton, sixButton, slidingLayout,
                    slidingLayoutButton, squareButton, subtractButton, tableLayout, tangentButton,
                    threeButton, twoButton, zeroButton);
        }
        // Reached only through a break, with id set to the first missing required view.
        // getResourceName turns that numeric id into its full package:type/entry name, so the
        // message identifies the view by name rather than by number.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is a decoded prefix with the resource name appended. The method ends by
        // throwing instead of returning, so a caller never receives a partly filled binding.
        throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
