/*
 * Gson type token for a list of OtherMemberEvent.
 */
package com.ixbetra.gofly.game.ui.activity

import com.ixbetra.componentservice.event.OtherMemberEvent
import com.google.gson.reflect.TypeToken

class MemberSignMembersType : TypeToken<List<OtherMemberEvent>>()
