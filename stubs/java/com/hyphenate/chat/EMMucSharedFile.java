// Stand-in for the Hyphenate chat SDK (com.hyphenate): a file shared in a group (named by the group listener only;
// this stand-in has no shared files).
package com.hyphenate.chat;

public class EMMucSharedFile {
}
