/*
 * Reacts to a choice in the record-mode spinner by updating two labels and saving whether all
 * calls are allowed. Position 0 selects the excluded-list mode and stores true. Every other
 * position selects the some-numbers mode and stores false. The two list texts are fixed when the
 * listener is built, so later changes to them need a new listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zendedor.callrecord.SettingActivity;
import com.call.callrecorder.fastauto.R;

/**
 * 録音対象モードのSpinner選択時にラベルと設定を更新する
 */
public final class ExcludeListSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final SettingActivity settingsActivity;
    private final TextView modeLabel;
    private final TextView listLabel;
    private final String excludedListText;
    private final String someNumbersText;

    public ExcludeListSpinnerListener(final SettingActivity settingsActivity, final TextView modeLabel, final TextView listLabel, final String excludedListText, final String someNumbersText) {
        this.settingsActivity = settingsActivity;
        this.modeLabel = modeLabel;
        this.listLabel = listLabel;
        this.excludedListText = excludedListText;
        this.someNumbersText = someNumbersText;
    }

    @Override
    public final void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Only position 0 maps to all-calls mode: position 0 stores true, and positions 1, 2 and
        // so on all store false.
        if (position == 0) {
            this.modeLabel.setText(this.settingsActivity.getResources().getString(R.string.excluded_list_new));
            this.listLabel.setText(excludedListText);
            RecorderPreferences.setAllCallsAllowed(this.settingsActivity, true);
        } else {
            this.modeLabel.setText(this.settingsActivity.getResources().getString(R.string.some_numbers_list));
            this.listLabel.setText(someNumbersText);
            RecorderPreferences.setAllCallsAllowed(this.settingsActivity, false);
        }
    }

    /**
     * A cleared selection changes nothing, so the last saved mode stays in effect.
     */
    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
