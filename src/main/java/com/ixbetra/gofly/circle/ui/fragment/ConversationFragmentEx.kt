/*
 * Declares an empty class that has no members and no behaviour of its own.
 */
package com.ixbetra.gofly.circle.ui.fragment

class ConversationFragmentEx
