// Stand-in for mcxtzhang indexlib (not served by the registry here): only the members this app calls.
package com.mcxtzhang.indexlib.IndexBar.bean;

/**
 * An item of an indexed list. Its index tag is the first letter of getTarget() (upper case; of its pinyin for a
 * Chinese character), or "#" when that is not a letter A-Z; items with isNeedToPinyin() false keep the tag they set
 * themselves.
 */
public abstract class BaseIndexPinyinBean {
    private String baseIndexTag;

    public String getBaseIndexTag() { return baseIndexTag; }
    public void setBaseIndexTag(String baseIndexTag) { this.baseIndexTag = baseIndexTag; }

    /** The text the item is indexed by. */
    public abstract String getTarget();

    public boolean isNeedToPinyin() { return true; }

    /** The section title the item floats under. */
    public String getSuspensionTag() { return baseIndexTag; }
}
