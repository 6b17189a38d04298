/*
 * Lazily built singleton that caches the friend list as a map from identifier to Profile. The
 * constructor starts an asynchronous friend-list request, and the map fills only when that
 * callback succeeds. Until then getProfile returns null for everyone. On error the map stays empty
 * for the life of the instance because nothing requests the list again.
 */
package com.elsaria.yitengyunfu.im.model;

import com.tencent.TIMFriendshipManager;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 好友资料：创建时从IM SDK取好友列表，按标识查好友的显示名
 */
public class FriendshipInfo {

    private static FriendshipInfo instance;

    /**
     * Keyed by identifier; a duplicate identifier keeps the last profile put.
     */
    private final Map<String, Profile> profiles = new HashMap<String, Profile>();

    private FriendshipInfo() {
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> friends) {
                for (TIMUserProfile friend : friends) {
                    profiles.put(friend.getIdentifier(), new Profile(friend));
                }
            }
        });
    }

    public synchronized static FriendshipInfo getInstance() {
        if (instance == null) {
            instance = new FriendshipInfo();
        }
        return instance;
    }

    /**
     * 不是好友时返回null
     */
    public Profile getProfile(String identify) {
        return profiles.get(identify);
    }

    public static class Profile {

        private final TIMUserProfile profile;

        Profile(TIMUserProfile profile) {
            this.profile = profile;
        }

        /**
         * 昵称，没有昵称时用标识
         */
        public String getName() {
            String nickName = profile.getNickName();
            // Example: nickname null or "" with identifier "u1" gives "u1"; nickname "Li" gives
            // "Li".
            return nickName == null || nickName.length() == 0 ? profile.getIdentifier() : nickName;
        }
    }
}
