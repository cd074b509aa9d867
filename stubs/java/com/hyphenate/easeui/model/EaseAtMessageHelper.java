// Stand-in for the EaseUI kit (com.hyphenate.easeui): the groups with an unseen @-mention of the current user, and
// (in this customised kit) the ids of the official groups.
package com.hyphenate.easeui.model;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();
    private final Set<String> atMeGroups = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> officialIds = Collections.synchronizedSet(new HashSet<>());

    public static EaseAtMessageHelper get() {
        return INSTANCE;
    }

    public void removeAtMeGroup(String groupId) {
        atMeGroups.remove(groupId);
    }

    public void addOfficialId(String groupId) {
        officialIds.add(groupId);
    }

    public boolean hasOfficialId(String groupId) {
        return officialIds.contains(groupId);
    }
}
