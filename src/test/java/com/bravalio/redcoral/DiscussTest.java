/*
 * Opens the group list from the main screen's discussion tab, enters a group's chat, and checks
 * the member list the chat saves in the "ease_share" preferences under "user_list". It then
 * removes a group from the backend's data and enters that group. This shows that a missing member
 * list leaves the previously stored value in place.
 */
package com.bravalio.redcoral;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalio.redcoral.activity.EmActivity;
import com.bravalio.redcoral.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DiscussTest extends AppCase {

    /** The title the chat screen shows. */
    private static String chatTitle(EmActivity chat) {
        // Takes the text of the first child of the chat fragment's root view, which the asserts
        // treat as the chat's title.
        ViewGroup root = (ViewGroup) chat.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        return ((TextView) root.getChildAt(0)).getText().toString();
    }

    @Test
    public void joinedGroupsAreListedAndOpenTheirChat() {
        loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_dis);
        RecyclerView groups = main.findViewById(R.id.recyclerview);
        await(() -> groups.getAdapter().getItemCount() == 3);
        assertEquals("产品学习交流群", text(rowOf(groups, 0), R.id.em_title));
        click(rowOf(groups, 1), R.id.item_rl);
        // Tapping row 1 starts EmActivity with that group's id, "1002", in the "userId" extra.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("userId"));

        SharedPreferences ease = RuntimeEnvironment.getApplication().getSharedPreferences("ease_share", 0);
        EmActivity chat = start(EmActivity.class, next);
        assertEquals("考试答疑群", chatTitle(chat));
        // The member list is written only after the backend replies, so the test polls for it.
        await(() -> ease.getString("user_list", null) != null);
        String members = ease.getString("user_list", null);
        // The stored JSON holds two members: two occurrences of "h_username" split the string into
        // three parts, and 3 - 1 = 2.
        assertEquals(2, members.split("h_username").length - 1);
        assertTrue(members.contains("\"u2\""));

        // a group the backend has no member list for keeps the last stored list
        List<Map<String, Object>> known = AppCase.<Map<String, List<Map<String, Object>>>>backend("S").get("groups");
        // Index 2 is removed from the backend's groups only; the already-loaded list still shows
        // that row, so tapping it opens a group with no member list.
        known.remove(2);
        click(rowOf(groups, 2), R.id.item_rl);
        EmActivity other = start(EmActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("销售团队群", chatTitle(other));
        // The chat shows a dialog while it syncs, so waiting for it to close ensures the reply has
        // been handled before the stored list is compared.
        Dialog syncing = ShadowDialog.getLatestDialog();
        await(() -> !syncing.isShowing());
        assertEquals(members, ease.getString("user_list", null));
    }
}
