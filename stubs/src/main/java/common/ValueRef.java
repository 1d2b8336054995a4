package common;

// Stand-in for an R8-renamed value holder (obfuscated common.ValueRef, absent from the tree): the
// time slot selected in MixedListAdapter's slot list.
public class ValueRef {
    public Object value;
}
