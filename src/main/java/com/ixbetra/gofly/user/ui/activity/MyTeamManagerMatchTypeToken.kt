/*
 * Keeps the generic type List<ManagerMatch> so Gson can rebuild a typed list from JSON.
 */
package com.ixbetra.gofly.user.ui.activity

import com.ixbetra.gofly.user.data.entity.ManagerMatch
import com.google.gson.reflect.TypeToken

class MyTeamManagerMatchTypeToken : TypeToken<List<ManagerMatch>>()
