// Stand-in for the Hyphenate chat SDK (com.hyphenate): the options EMClient.init takes; the in-process stand-in has
// none to set.
package com.hyphenate.chat;

public class EMOptions {
}
