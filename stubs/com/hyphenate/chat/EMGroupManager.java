// Stand-in for Hyphenate's group manager: the joined groups are read from groups.txt (id|name|description).
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class EMGroupManager {
    private List<EMGroup> groups;

    EMGroupManager() {
    }

    public synchronized void loadAllGroups() {
        if (groups != null) {
            return;
        }
        groups = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                EMGroupManager.class.getResourceAsStream("groups.txt"), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\\|");
                if (f.length == 3) {
                    groups.add(new EMGroup(f[0], f[1], f[2]));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<EMGroup> getAllGroups() {
        loadAllGroups();
        return new ArrayList<>(groups);
    }

    /**
     * Reads groups.txt instead of the network and never throws, unlike Hyphenate's call, which
     * fetches joined groups from its server.
     */
    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        return getAllGroups();
    }

    public EMGroup getGroup(String groupId) {
        for (EMGroup group : getAllGroups()) {
            if (group.getGroupId().equals(groupId)) {
                return group;
            }
        }
        return null;
    }
}
