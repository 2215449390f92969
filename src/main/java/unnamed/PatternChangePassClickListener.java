/*
 * Drives the set, change and remove pattern flow of PatternChangePassActivity from one button.
 * Each tap reads the activity's current action string and the drawn pattern, then either moves to
 * another action or finishes the activity. create_new stores a drawing and moves to confirm, where
 * a matching second drawing is saved and the password enabled. change checks the saved pattern and
 * moves to create_new; destroy checks it and removes the passcode. All of this state lives in the
 * activity and is reached through its static accessors.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zendedor.callrecord.PatternChangePassActivity;
import com.call.callrecorder.fastauto.R;

/**
 * 图案密码按钮点击监听器
 * 按当前操作模式创建、确认、修改或删除图案密码
 */
public final class PatternChangePassClickListener implements View.OnClickListener {

    private PatternChangePassActivity activity;

    public PatternChangePassClickListener(PatternChangePassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Log.d("checkaction", PatternChangePassActivity.getPasscodeAction(activity));
        
        // 根据不同操作模式处理点击
        if (PatternChangePassActivity.getPasscodeAction(activity).equals("passcode_action_create_new")) {
            // create_new, confirm, change and destroy all read getPatternString, so stored and
            // compared values have the same form.
            PatternChangePassActivity.setNewPattern(activity, PatternChangePassActivity.getPatternView(activity).getPatternString());
            // An empty drawing, of length zero, stays in create_new and shows a toast; any drawn
            // cells move the flow on to confirm.
            if (PatternChangePassActivity.getNewPattern(activity).length() > 0) {
                PatternChangePassActivity.getActionButton(activity).setText(android.R.string.ok);
                PatternChangePassActivity.getHintView(activity).setText(R.string.hint_confirm_pattern);
                PatternChangePassActivity.getPatternView(activity).clearPattern();
                // The action is switched last, so the next tap is read as confirming the pattern
                // stored above.
                PatternChangePassActivity.setPasscodeAction(activity, "passcode_action_confirm");
            } else {
                Log.d("validatePIN", "false");
                PatternChangePassActivity.getPatternView(activity).clearPattern();
                Toast.makeText(activity, activity.getResources().getString(R.string.set_pin_enterpassword_mess), Toast.LENGTH_SHORT).show();
            }
        } else if (PatternChangePassActivity.getPasscodeAction(activity).equals("passcode_action_confirm")) {
            PatternChangePassActivity.getActionButton(activity).setText(android.R.string.ok);
            PatternChangePassActivity.setConfirmPattern(activity, PatternChangePassActivity.getPatternView(activity).getPatternString());
            // On a mismatch the action stays confirm, so the user redraws against the same first
            // pattern instead of starting over.
            if (PatternChangePassActivity.patternsMatch(activity, PatternChangePassActivity.getNewPattern(activity), PatternChangePassActivity.getConfirmPattern(activity))) {
                Intent unlockIntent = new Intent();
                // -1 is Activity.RESULT_OK; it is reported to the caller before the pattern is
                // saved and the activity finishes.
                activity.setResult(-1, unlockIntent);
                RecorderPreferences.setPassword(activity, PatternChangePassActivity.getConfirmPattern(activity));
                RecorderPreferences.setPassEnabled(activity, true);
                activity.finish();
            } else {
                Log.d("validatePIN", "false");
            }
            // Runs on both outcomes, including after finish, so the view does not keep the drawn
            // cells.
            PatternChangePassActivity.getPatternView(activity).clearPattern();
        } else if (PatternChangePassActivity.getPasscodeAction(activity).equals("passcode_action_change")) {
            PatternChangePassActivity.setEnteredPattern(activity, PatternChangePassActivity.getPatternView(activity).getPatternString());
            if (PatternChangePassActivity.isPatternCorrect(activity, PatternChangePassActivity.getEnteredPattern(activity), PatternChangePassActivity.getSavedPattern(activity))) {
                // A correct old pattern sends the next tap into the create_new branch, so changing
                // a pattern reuses the whole create-and-confirm path.
                PatternChangePassActivity.setPasscodeAction(activity, "passcode_action_create_new");
                PatternChangePassActivity.getPatternView(activity).clearPattern();
                PatternChangePassActivity.getActionButton(activity).setText(R.string.set_pin_btn_next);
                PatternChangePassActivity.getHintView(activity).setText(R.string.new_pattern_hint);
            } else {
                // A wrong old pattern only clears the view; the action stays change so the user
                // can try again.
                PatternChangePassActivity.getPatternView(activity).clearPattern();
            }
        } else if (PatternChangePassActivity.getPasscodeAction(activity).equals("passcode_action_destroy")) {
            PatternChangePassActivity.setEnteredPattern(activity, PatternChangePassActivity.getPatternView(activity).getPatternString());
            if (PatternChangePassActivity.isPatternCorrect(activity, PatternChangePassActivity.getEnteredPattern(activity), PatternChangePassActivity.getSavedPattern(activity))) {
                PatternChangePassActivity.removePasscode(activity);
                activity.finish();
            } else {
                PatternChangePassActivity.getPatternView(activity).clearPattern();
            }
        } else {
            Log.d("SetPINActivity", "unknown action");
        }
    }
}
