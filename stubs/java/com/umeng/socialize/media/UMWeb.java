// Stand-in for Umeng share SDK 6.x (com.umeng.socialize.media): a web link to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }
}
