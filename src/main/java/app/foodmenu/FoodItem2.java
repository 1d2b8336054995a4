/*
 * One menu entry: a fixed name, image URL, price and tags, plus a mutable count kept as decimal
 * text. Counts start at "0". The listeners parse and step the count, write it back through
 * setCount and compare it with "0".
 */
package app.foodmenu;

public final class FoodItem2
{
    public final String   tags;
    public final String   imageUrl;
    public final String   name;
    public final String   price;
    public String count;


    public FoodItem2(String name, String image, String price, String tags)
    {
        this.name = name;
        this.count = "0";
        this.imageUrl = image;
        this.price = price;
        this.tags = tags;
    }


    public final void setCount(String v)
    {
        this.count = v;
    }
}
