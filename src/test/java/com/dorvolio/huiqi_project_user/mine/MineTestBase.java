package com.dorvolio.huiqi_project_user.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.dorvolio.huiqi_project_user.AppTestBase;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Helpers of the address, invoice, member and system-message tests: the Intent the host delivers, taps inside list rows, another user's calls. */
abstract class MineTestBase extends AppTestBase {

    protected Activity open(Class<? extends Activity> cls, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (key != null) intent.putExtra(key, value);
        return host.start(intent);
    }

    /** Taps the view childId inside row position of the RecyclerView listId (the row itself if childId is null). */
    protected void tapInRow(String listId, int position, String childId) {
        RecyclerView list = (RecyclerView) host.find(listId);
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        if (childId != null) {
            row = row.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier(childId, "id", RuntimeEnvironment.getApplication().getPackageName()));
        }
        row.performClick();
        host.settle();
    }

    protected void tapListItem(String listId, int position) {
        ListView list = (ListView) host.find(listId);
        list.performItemClick(list.getChildAt(position), position, position);
        host.settle();
    }

    /** A call another user's app makes to the backend stand-in (GET path?query), answering its JSON. */
    protected static String otherUserCalls(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("huiqi.server") + pathAndQuery).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
