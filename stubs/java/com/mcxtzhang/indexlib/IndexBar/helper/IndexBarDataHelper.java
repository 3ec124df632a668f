// Stand-in for mcxtzhang indexlib (not served by the registry here): only the members this app calls.
package com.mcxtzhang.indexlib.IndexBar.helper;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Collections;
import java.util.List;

/** Gives items their index tags (a Chinese first character by its pinyin) and sorts them by tag: A to Z, then "#". */
public class IndexBarDataHelper {
    public IndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) return this;
        for (BaseIndexPinyinBean bean : datas) {
            if (bean.isNeedToPinyin() || bean.getBaseIndexTag() == null) bean.setBaseIndexTag(tagOf(bean.getTarget()));
        }
        // A stable sort: items with the same tag keep their order.
        Collections.sort(datas, (a, b) -> key(a.getBaseIndexTag()).compareTo(key(b.getBaseIndexTag())));
        return this;
    }

    private static String tagOf(String target) {
        char c = target == null || target.isEmpty() ? '#' : target.charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyin != null && pinyin.length > 0) c = pinyin[0].charAt(0);
        c = Character.toUpperCase(c);
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    private static String key(String tag) { return "#".equals(tag) || tag == null ? "\uffff" : tag; }
}
