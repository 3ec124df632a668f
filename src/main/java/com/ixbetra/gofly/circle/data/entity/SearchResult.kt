package com.ixbetra.gofly.circle.data.entity

/**
 * Result of a chat-record search; the chat SDK that filled it is gone, so it carries nothing.
 */
class SearchResult
