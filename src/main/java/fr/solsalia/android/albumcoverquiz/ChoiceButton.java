/*
 * Marks an answer button right or wrong by adding custom drawable states, so the background
 * selector can restyle it. Each setter, and clear, refreshes the state so the change shows at
 * once.
 */
package fr.solsalia.android.albumcoverquiz;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * An answer button. A right or wrong mark is a drawable state (state_right, state_wrong) that its
 * background, btn_choice, shows.
 */
public class ChoiceButton extends Button {

	private static final int[] STATE_RIGHT = { R.attr.state_right };
	private static final int[] STATE_WRONG = { R.attr.state_wrong };

	private boolean right;
	private boolean wrong;

	public ChoiceButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRight(boolean right) {
		this.right = right;
		refreshDrawableState();
	}

	public void setWrong(boolean wrong) {
		this.wrong = wrong;
		refreshDrawableState();
	}

	public void clear() {
		right = false;
		wrong = false;
		refreshDrawableState();
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// Reserves two extra slots so both custom states fit, because mergeDrawableStates writes
		// into the array without growing it.
		int[] state = super.onCreateDrawableState(extraSpace + 2);
		if (right) mergeDrawableStates(state, STATE_RIGHT);
		if (wrong) mergeDrawableStates(state, STATE_WRONG);
		return state;
	}
}
