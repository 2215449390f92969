package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.call.callrecorder.fastauto.R;
import com.zendedor.callrecord.MainActivity;
import com.zendedor.callrecord.utils.FastScroller;

/**
 * The call list of one tab (0 all, 1 outgoing, 2 incoming, 3 important): a RecyclerView over
 * CallRecordAdapter with a FastScroller. It redraws when a load finishes
 * (MainActivity.eventUpdateView); MainActivity itself starts that load on eventReloadData.
 */
public class CallListFragment extends Fragment {
    private static final String ARG_TAB = "tab";
    private static final String ARG_QUERY = "query";
    private static final String ARG_DELETE_MODE = "deleteMode";

    private CallRecordAdapter adapter;
    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            adapter.reloadData();
        }
    };

    /** For the fragment manager, which restores the arguments; by itself it shows the All tab. */
    public CallListFragment() {
        setArguments(new Bundle());
    }

    public CallListFragment(MainActivity activity, int tab, String query, boolean deleteMode) {
        Bundle args = new Bundle();
        args.putInt(ARG_TAB, tab);
        args.putString(ARG_QUERY, query);
        args.putBoolean(ARG_DELETE_MODE, deleteMode);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        View view = inflater.inflate(R.layout.fragment_call_list, container, false);
        adapter = new CallRecordAdapter((MainActivity) getActivity(), args.getInt(ARG_TAB));
        adapter.selectionMode = args.getBoolean(ARG_DELETE_MODE);
        applySearch(args.getString(ARG_QUERY, ""));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_call_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        ((FastScroller) view.findViewById(R.id.fast_scroller)).setRecyclerView(recyclerView);
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(updateReceiver, new IntentFilter(MainActivity.eventUpdateView));
        return view;
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateReceiver);
        super.onDestroyView();
    }

    public CallRecordAdapter getAdapter() {
        return adapter;
    }

    /** Shows only the calls whose name or number contains text; an empty text shows all. */
    public void applySearch(String text) {
        // Kept in the arguments too, so a call before the view exists still applies.
        getArguments().putString(ARG_QUERY, text);
        if (adapter == null) {
            return;
        }
        adapter.searchText = text;
        adapter.searching = text.length() > 0;
        adapter.reloadData();
    }

    /** Turns the check boxes (selection mode) on, or off, which also clears the ticks. */
    public void setDeleteMode(boolean deleteMode) {
        getArguments().putBoolean(ARG_DELETE_MODE, deleteMode);
        if (adapter == null) {
            return;
        }
        if (deleteMode) {
            adapter.selectionMode = true;
            adapter.notifyDataSetChanged();
        } else {
            adapter.clearSelection();
        }
    }

    /** Asks to delete the ticked calls, or toasts that none is ticked. */
    public void deleteSelected() {
        adapter.showDeleteDialog();
    }

    /** Shares the files of the ticked calls, or toasts that none is ticked. */
    public void shareSelected() {
        adapter.shareSelected();
    }
}
