package com.zentenia.marcus.theatres.server.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Food menu and orders: the theatre's menus (items, sizes, modifier groups, pizza toppings by
 * halves), and food orders priced from that menu. An order keeps its lines and totals and the
 * reply that told of it (PaymentEndpoints pays it and answers with that reply); a zero-dollar
 * order is completed without payment.
 */
public final class FoodMenuEndpoints implements StandInServer.Endpoints {

    /** One size (sales item) of a menu item. */
    public static final class Size {
        public final int salesItemId;
        public final String name;
        public final BigDecimal price;
        public final String posItemId;

        Size(int salesItemId, String name, String price) {
            this.salesItemId = salesItemId;
            this.name = name;
            this.price = new BigDecimal(price);
            this.posItemId = "POS" + salesItemId;
        }
    }

    /** A modifier a group offers, with its extra price. */
    public static final class Option {
        public final int modifierId;
        public final String name;
        public final BigDecimal price;

        Option(int modifierId, String name, String price) {
            this.modifierId = modifierId;
            this.name = name;
            this.price = new BigDecimal(price);
        }
    }

    /** A group of modifiers with how many may and must be chosen. */
    public static final class Group {
        public final int groupId;
        public final String name;
        public final int minimum;
        public final int maximum;
        public final boolean toppings;
        public final List<Option> options;

        Group(int groupId, String name, int minimum, int maximum, boolean toppings, List<Option> options) {
            this.groupId = groupId;
            this.name = name;
            this.minimum = minimum;
            this.maximum = maximum;
            this.toppings = toppings;
            this.options = options;
        }
    }

    /** A menu item: its sizes, its modifier groups and whether it holds alcohol. */
    public static final class MenuItem {
        public final String menuItemId;
        public final String name;
        public final String description;
        public final List<Size> sizes;
        public final List<Group> groups;
        public final boolean alcohol;

        MenuItem(String menuItemId, String name, String description, List<Size> sizes, List<Group> groups, boolean alcohol) {
            this.menuItemId = menuItemId;
            this.name = name;
            this.description = description;
            this.sizes = sizes;
            this.groups = groups;
            this.alcohol = alcohol;
        }
    }

    /** A menu (category). */
    public static final class Menu {
        public final String menuId;
        public final String name;
        public final boolean pizza;
        public final List<MenuItem> items;

        Menu(String menuId, String name, boolean pizza, List<MenuItem> items) {
            this.menuId = menuId;
            this.name = name;
            this.pizza = pizza;
            this.items = items;
        }
    }

    /** A placed order. */
    public static final class Order {
        public final int orderId;
        public final String theatreCode;
        public final String userId;
        public final boolean guest;
        public final List<Map<String, Object>> lines;
        public final BigDecimal subtotal;
        public final BigDecimal tax;
        public final BigDecimal total;
        public volatile String status = "pending";
        public Map<String, Object> reply;
        /** The order as the app sent it (e-mail, order mode, seat). */
        public JsonObject request;

        Order(int orderId, String theatreCode, String userId, boolean guest, List<Map<String, Object>> lines,
              BigDecimal subtotal, BigDecimal tax, BigDecimal total) {
            this.orderId = orderId;
            this.theatreCode = theatreCode;
            this.userId = userId;
            this.guest = guest;
            this.lines = lines;
            this.subtotal = subtotal;
            this.tax = tax;
            this.total = total;
        }
    }

    private static final BigDecimal TAX_RATE = new BigDecimal("0.08");

    private final List<Menu> menus = new ArrayList<>();
    private StandInServer server;
    private final Map<Integer, Order> orders = new ConcurrentHashMap<>();
    private final AtomicInteger nextOrderId = new AtomicInteger(5001);

    public FoodMenuEndpoints() {
        Group butter = new Group(11, "Butter", 0, 2, false,
                List.of(new Option(111, "Extra butter", "0.50"), new Option(112, "Salted caramel", "1.00")));
        Group cheese = new Group(12, "Cheese sauce", 1, 1, false,
                List.of(new Option(121, "Cheddar", "0.00"), new Option(122, "Jalapeno cheddar", "0.75")));
        Group toppings = new Group(31, "Toppings", 0, 4, true,
                List.of(new Option(311, "Pepperoni", "1.50"), new Option(312, "Mushrooms", "1.00"),
                        new Option(313, "Olives", "1.00"), new Option(314, "Peppers", "1.00")));
        menus.add(new Menu("1", "Popcorn & Snacks", false, List.of(
                new MenuItem("101", "Popcorn", "Freshly popped",
                        List.of(new Size(1011, "Small", "5.00"), new Size(1012, "Medium", "6.50"), new Size(1013, "Large", "8.00")),
                        List.of(butter), false),
                new MenuItem("102", "Nachos", "Tortilla chips", List.of(new Size(1021, "Regular", "6.00")), List.of(cheese), false),
                new MenuItem("103", "Pretzel Bites", "Warm pretzel bites", List.of(new Size(1031, "Regular", "4.50")), List.of(), false))));
        menus.add(new Menu("2", "Drinks", false, List.of(
                new MenuItem("201", "Soda", "Fountain drink",
                        List.of(new Size(2011, "Medium", "4.00"), new Size(2012, "Large", "5.00")), List.of(), false),
                new MenuItem("202", "Draft Beer", "Local lager", List.of(new Size(2021, "Pint", "7.50")), List.of(), true),
                new MenuItem("203", "Water Cup", "Free with any visit", List.of(new Size(2031, "Cup", "0.00")), List.of(), false))));
        menus.add(new Menu("3", "Pizza", true, List.of(
                new MenuItem("301", "Build Your Own Pizza", "Cheese pizza, toppings by halves",
                        List.of(new Size(3011, "Personal", "9.00")), List.of(toppings), false))));
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("getAllMenus", this::allMenus);
        server.register("getModifiers", this::modifiers);
        server.register("getPizzaModifier", this::modifiers);
        server.register("postFoodorder", request -> placeOrder(request, false));
        server.register("postFoodorderGuest", request -> placeOrder(request, true));
    }

    public List<Menu> menus() {
        return menus;
    }

    public Order order(int orderId) {
        return orders.get(orderId);
    }

    public List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    private Object allMenus(StandInServer.Request request) {
        if (request.field("theatre_code").isEmpty()) {
            return fail("Please choose a theatre.");
        }
        List<Object> menuList = new ArrayList<>();
        for (Menu menu : menus) {
            List<Object> items = new ArrayList<>();
            for (MenuItem item : menu.items) {
                items.add(itemJson(item, menu));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Items", items);
            m.put("MenuId", menu.menuId);
            m.put("Name", menu.name);
            m.put("ViewLine", false);
            m.put("IsPizza", menu.pizza ? "1" : "0");
            m.put("message", "");
            m.put("image_url", "");
            menuList.add(m);
        }
        // the rewards cards of the account ordering: a guest (no account) has none
        Accounts.Account account = server.accounts.byId(request.field("user_id"));
        List<String> cards = account == null ? List.of() : server.part(SigninEndpoints.class).profile(account).cards;
        Map<String, Object> loyalty = new LinkedHashMap<>();
        loyalty.put("mmr_card_exist", cards.isEmpty() ? "0" : "1");
        loyalty.put("mmr_card_no", cards.isEmpty() ? "" : cards.get(0));
        loyalty.put("mmr_help_texts", Map.of());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Menus", menuList);
        data.put("message", "");
        data.put("loyalty_info", loyalty);
        data.put("fnb_banner", List.of());
        return Map.of("STATUS", true, "DATA", data);
    }

    private Map<String, Object> itemJson(MenuItem item, Menu menu) {
        Size first = item.sizes.get(0);
        List<Object> sizes = new ArrayList<>();
        for (Size size : item.sizes) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("DisplayPrice", money(size.price));
            s.put("Name", size.name);
            s.put("Price", size.price.toPlainString());
            s.put("SalesItemId", size.salesItemId);
            s.put("POSItemId", size.posItemId);
            sizes.add(s);
        }
        List<Object> alcohol = new ArrayList<>();
        if (item.alcohol) {
            Map<String, Object> a = new LinkedHashMap<>();
            // "1" would show the item for viewing only, without an add button
            a.put("Alcohol_view", "0");
            a.put("Popup_message1", "A valid photo ID showing you are 21 or older is required at pickup.");
            a.put("Popup_message2", "I confirm that I am 21 or older.");
            a.put("View_button_text", "Add");
            alcohol.add(a);
        }
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("Description", item.description);
        i.put("DisplayPrice", money(first.price));
        i.put("MenuItemId", item.menuItemId);
        i.put("Modfiergroups", item.groups.isEmpty() ? "0" : "1");
        i.put("Name", item.name);
        i.put("Price", first.price.toPlainString());
        i.put("SalesItemId", sizes);
        i.put("Quantity", 0);
        i.put("calories", "");
        i.put("image_url", "");
        i.put("IsImage", "0");
        i.put("UpsizeMenuItems", List.of());
        i.put("Alcoholdetails", alcohol);
        i.put("Upsize", "0");
        i.put("IsPizza", menu.pizza ? "1" : "0");
        return i;
    }

    private Object modifiers(StandInServer.Request request) {
        int salesItemId = parseInt(request.field("sales_item_id"));
        MenuItem item = itemBySalesId(salesItemId);
        if (item == null) {
            return fail("This item is no longer available.");
        }
        List<Object> groups = new ArrayList<>();
        for (Group group : item.groups) {
            List<Object> options = new ArrayList<>();
            for (Option option : group.options) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("Description", "");
                o.put("DisplayPrice", money(option.price));
                o.put("ModifierAction", "Default");
                o.put("ModifierId", String.valueOf(option.modifierId));
                o.put("Name", option.name);
                o.put("Price", option.price.toPlainString());
                o.put("ToppingSides", Map.of("Even", "0", "LeftHalf", "1", "RightHalf", "2"));
                options.add(o);
            }
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("Description", "");
            g.put("MaximumItems", String.valueOf(group.maximum));
            g.put("MinimumItems", String.valueOf(group.minimum));
            g.put("ModifierGroupId", String.valueOf(group.groupId));
            g.put("IsToppings", group.toppings ? "1" : "0");
            g.put("ViewLine", false);
            g.put("ModifierItems", options);
            g.put("Name", group.name);
            groups.add(g);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Modifiergroups", groups);
        data.put("message", "");
        return Map.of("STATUS", true, "DATA", data);
    }

    /**
     * Prices each cart line from the menu (size price plus its modifiers' prices, times the
     * quantity), checks each modifier group's minimum and maximum, adds tax and keeps the order.
     */
    private Object placeOrder(StandInServer.Request request, boolean guestCall) {
        JsonObject body = request.json();
        String theatreCode = request.field("theatre_code");
        String userId = request.field("user_id");
        JsonArray items = body.has("fooditems") && body.get("fooditems").isJsonArray()
                ? body.getAsJsonArray("fooditems") : new JsonArray();
        if (items.size() == 0) {
            return fail("Your cart is empty.");
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        BigDecimal subtotal = BigDecimal.ZERO;
        boolean alcohol = false;
        List<String> orderedIds = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject line = element.getAsJsonObject();
            int salesItemId = intOf(line, "SalesItemId");
            int quantity = intOf(line, "Quantity");
            MenuItem item = itemBySalesId(salesItemId);
            if (item == null) {
                return fail("An item in your cart is no longer available.");
            }
            if (quantity < 1) {
                return fail("Please choose a quantity for " + item.name + ".");
            }
            Size size = sizeOf(item, salesItemId);
            BigDecimal unit = size.price;
            List<Object> details = new ArrayList<>();
            List<String> names = new ArrayList<>();
            Map<Integer, Integer> chosenPerGroup = new LinkedHashMap<>();
            JsonArray modifiers = line.has("Modifiers") && line.get("Modifiers").isJsonArray()
                    ? line.getAsJsonArray("Modifiers") : new JsonArray();
            for (JsonElement m : modifiers) {
                JsonObject modifier = m.getAsJsonObject();
                int optionId = intOf(modifier, "SalesItemOptionId");
                Group group = null;
                Option option = null;
                for (Group g : item.groups) {
                    for (Option o : g.options) {
                        if (o.modifierId == optionId) {
                            group = g;
                            option = o;
                        }
                    }
                }
                if (option == null) {
                    return fail("A choice for " + item.name + " is no longer available.");
                }
                chosenPerGroup.merge(group.groupId, 1, Integer::sum);
                // a topping on one half of a pizza (PizzaType 1 left, 2 right) costs half
                String half = modifier.has("PizzaType") && !modifier.get("PizzaType").isJsonNull()
                        ? modifier.get("PizzaType").getAsString() : "";
                unit = unit.add("1".equals(half) || "2".equals(half)
                        ? option.price.divide(BigDecimal.valueOf(2), 2, RoundingMode.HALF_UP) : option.price);
                names.add(option.name);
                details.add(Map.of("Name", option.name, "UnitPrice", money(option.price)));
            }
            for (Group group : item.groups) {
                int chosen = chosenPerGroup.getOrDefault(group.groupId, 0);
                if (chosen < group.minimum) {
                    return fail("Please choose a minimum of " + group.minimum + " modifier(s) for " + item.name + ".");
                }
                if (chosen > group.maximum) {
                    return fail("You may choose only up to " + group.maximum + " modifier(s) for " + item.name + ".");
                }
            }
            BigDecimal lineTotal = unit.multiply(BigDecimal.valueOf(quantity));
            subtotal = subtotal.add(lineTotal);
            alcohol |= item.alcohol;
            orderedIds.add(item.menuItemId);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("MenuName", item.name + (item.sizes.size() > 1 ? " (" + size.name + ")" : ""));
            out.put("ModifierDetails", details);
            out.put("Modifiers", String.join(", ", names));
            out.put("Price", money(lineTotal));
            out.put("Quantity", String.valueOf(quantity));
            out.put("crossSellItem", "0");
            out.put("upSizeItem", "0");
            out.put("upSellItem", "0");
            out.put("LoyaltyDiscounts", "");
            lines.add(out);
        }
        BigDecimal tax = subtotal.multiply(TAX_RATE).setScale(2, RoundingMode.HALF_UP);
        BigDecimal total = subtotal.add(tax);
        boolean guest = guestCall || "1".equals(request.field("is_guest"));
        Order order = new Order(nextOrderId.getAndIncrement(), theatreCode, userId, guest, lines, subtotal, tax, total);
        order.request = body;
        orders.put(order.orderId, order);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", "");
        data.put("Food_items", lines);
        // pickup date and time as the confirmation reads them ("15 Dec 2026", "07:30 PM")
        java.time.LocalDateTime pickup = pickupTime(request.field("showtime"));
        data.put("ShowDate", pickup.format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.US)));
        data.put("ShowTime", pickup.format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US)));
        // the screens put the currency sign in front of the totals
        data.put("SubTotalAmount", StandInServer.money(subtotal));
        data.put("TaxAmount", StandInServer.money(tax));
        data.put("TotalAmount", StandInServer.money(total));
        data.put("confirm_message", "Show this order number at the concession stand to pick up your order.");
        data.put("orderId", order.orderId);
        data.put("aloha_customer_id", "");
        data.put("confirm_image", "");
        data.put("LoyaltyInfo", "");
        TheatreEndpoints.Theatre theatre = server.part(TheatreEndpoints.class).theatre(theatreCode);
        data.put("theatre_details", Map.of("Address", theatre != null ? theatre.street + ", " + theatre.city : "",
                "Name", theatre != null ? theatre.name : theatreCode, "id", theatreCode));
        data.put("IsPromisedtimechanged", "0");
        data.put("PromisedtimeMessage", "");
        data.put("DiscountVoucher", "");
        data.put("DiscountAmount", "0.00");
        data.put("Iszerodollarorder", total.signum() == 0 ? "1" : "0");
        data.put("LoyaltyDiscountAmount", "");
        // no rewards payment on this order
        data.put("loyalty", new LinkedHashMap<>());
        data.put("alcohol_content", alcohol ? "Alcoholic drinks are served to guests 21 and older only." : "");
        data.put("crosssell_title", "Goes well with");
        data.put("lastchance_title", "Last chance to add");
        data.put("CrossSellMenuItems", suggestions(orderedIds, 2));
        data.put("LastChanceMenuItems", suggestions(orderedIds, 1));
        data.put("alcoholItem", alcohol ? "1" : "0");
        data.put("alcoholMessage", alcohol ? "A valid photo ID showing you are 21 or older is required at pickup." : "");
        order.reply = data;
        return Map.of("STATUS", true, "DATA", data);
    }

    /** Items of the menu not in the order (single-size items without required choices). */
    private List<Object> suggestions(List<String> orderedIds, int limit) {
        List<Object> out = new ArrayList<>();
        for (Menu menu : menus) {
            for (MenuItem item : menu.items) {
                if (out.size() >= limit) {
                    return out;
                }
                if (orderedIds.contains(item.menuItemId) || item.sizes.size() != 1 || item.alcohol
                        || item.groups.stream().anyMatch(g -> g.minimum > 0)) {
                    continue;
                }
                Size size = item.sizes.get(0);
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("DisplayPrice", money(size.price));
                s.put("Name", size.name);
                s.put("Price", size.price.toPlainString());
                s.put("SalesItemId", size.salesItemId);
                s.put("POSItemId", size.posItemId);
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("Calories", "");
                c.put("Description", item.description);
                c.put("DisplayPrice", money(size.price));
                c.put("IsImage", "0");
                c.put("IsPizza", menu.pizza ? "1" : "0");
                c.put("MenuId", menu.menuId);
                c.put("MenuItemId", item.menuItemId);
                c.put("Modfiergroups", item.groups.isEmpty() ? "0" : "1");
                c.put("Name", item.name);
                c.put("Price", size.price.toPlainString());
                c.put("SalesItemId", List.of(s));
                c.put("image_url", "");
                c.put("Quantity", 0);
                c.put("CalculatedPrice", 0);
                out.add(c);
            }
        }
        return out;
    }

    private MenuItem itemBySalesId(int salesItemId) {
        for (Menu menu : menus) {
            for (MenuItem item : menu.items) {
                if (sizeOf(item, salesItemId) != null) {
                    return item;
                }
            }
        }
        return null;
    }

    private static Size sizeOf(MenuItem item, int salesItemId) {
        for (Size size : item.sizes) {
            if (size.salesItemId == salesItemId) {
                return size;
            }
        }
        return null;
    }

    private static Map<String, Object> fail(String message) {
        return Map.of("STATUS", false, "DATA", Map.of("message", message));
    }

    private static String money(BigDecimal amount) {
        return "$" + StandInServer.money(amount);
    }

    /** The order's showtime when the app sends one in a known form; otherwise the next half hour. */
    private static java.time.LocalDateTime pickupTime(String showtime) {
        for (String pattern : new String[] {"yyyy-MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy hh:mm a"}) {
            try {
                return java.time.LocalDateTime.parse(showtime.trim(),
                        java.time.format.DateTimeFormatter.ofPattern(pattern, java.util.Locale.US));
            } catch (RuntimeException ignored) {
                // next form
            }
        }
        java.time.LocalDateTime now = java.time.LocalDateTime.now().withSecond(0).withNano(0);
        return now.plusMinutes(30 - now.getMinute() % 30);
    }

    private static int intOf(JsonObject object, String name) {
        JsonElement e = object.get(name);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
