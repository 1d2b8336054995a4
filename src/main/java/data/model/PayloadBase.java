/*
 * Abstract base whose public, mutable fields carry a payload's identifiers, text, image and
 * attribute table.
 */
package data.model;

import java.util.Hashtable;

public abstract class PayloadBase {
    public Hashtable attributes;
    public int count;
    public String id;
    public String imageUrl;
    public String tag;
    public String text;
}
