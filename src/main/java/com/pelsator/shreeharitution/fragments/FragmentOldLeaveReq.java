/*
 * When its view is created, fetches past leave requests from Glob.GetLeave_Result with an empty
 * POST body, using FragmentNewLeaveReq.post on a background thread. It parses the reply as a JSON
 * array and shows one line per request in the list. When offline it shows only the network toast
 * and leaves the list without an adapter. Any failure shows the failed toast instead.
 */
package com.pelsator.shreeharitution.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.pelsator.shreeharitution.Glob;
import com.pelsator.shreeharitution.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FragmentOldLeaveReq extends Fragment {
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_leave_req, container, false);
        listView = (ListView) view.findViewById(R.id.list);

        final Activity activity = getActivity();
        if (!Glob.isOnline(activity)) {
            Glob.netNotAvail(activity);
            return view;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> rows;
                try {
                    // The reply must be a JSON array of objects that each have FromDate, ToDate
                    // and Reason; a non-array reply or a missing key throws, and the catch below
                    // fails the whole list.
                    JSONArray array = new JSONArray(FragmentNewLeaveReq.post(Glob.GetLeave_Result, ""));
                    rows = new ArrayList<String>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject leave = array.getJSONObject(i);
                        // For example, 1/1/2027, 2/1/2027 and Fever give the row "1/1/2027 -
                        // 2/1/2027: Fever".
                        rows.add(leave.getString("FromDate") + " - " + leave.getString("ToDate") + ": " + leave.getString("Reason"));
                    }
                } catch (Exception e) {
                    // Catches every exception, not just IOException, because JSON parsing throws
                    // JSONException.
                    rows = null;
                }
                final List<String> result = rows;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            Toast.makeText(activity, R.string.failed, Toast.LENGTH_SHORT).show();
                        } else {
                            // An empty array gives an empty list here, not the failed toast.
                            listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, result));
                        }
                    }
                });
            }
        }).start();
        // Returns at once; the list fills in later, when the worker's callback runs on the UI
        // thread.
        return view;
    }
}
