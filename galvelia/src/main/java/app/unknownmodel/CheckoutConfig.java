/*
 * Builds one fixed CheckoutState sample and exposes it as the public constant CONFIG, filled with
 * delivery info, totals, menu samples, a delivery address and a user. A static block first runs
 * and assembles a three-day delivery schedule and a list of three payment types. The schedule is
 * built from TimeSlot lists grouped per day into morning, afternoon and evening, plus a separate
 * nearest-slot list.
 */
package app.unknownmodel;

import java.util.List;

import jaldemex.CollectionHelpers;

import app.model.CheckoutState;
import app.model.DaySlots;
import app.model.DeliveryAddress;
import app.model.DeliveryDay;
import app.model.DeliveryInfo;
import app.model.DeliverySchedule;
import app.model.OrderTotals;
import app.model.PaymentType;
import app.model.PromoInfo;
import app.model.TimeSlot;
import app.model.User;
import app.model.menu.MenuSamples;

/**
 * The class is abstract and has only static members, so it is never instantiated. Java runs static
 * initializers in textual order, so the static block completes before CONFIG is assigned.
 */
public abstract class CheckoutConfig {
    // Sample schedule and payment options; built but not kept.
    static {
        // Same values as the first entry of nearestSlots, but created as a separate object.
        TimeSlot nearestSlot = new TimeSlot("2025-06-30 11:00:00", "~21 мин", true);
        // Six entries: the first carries an estimate label instead of a window, and the other five
        // repeat todayMorning's windows as new objects. Any change to the morning windows needs
        // the same change here.
        List nearestSlots = CollectionHelpers.listOf(new TimeSlot[]{new TimeSlot("2025-06-30 11:00:00", "~21 мин", true),
                new TimeSlot("2025-06-30 11:30:00", "11:30 - 12:00", true),
                new TimeSlot("2025-06-30 12:00:00", "12:00 - 12:30", true),
                new TimeSlot("2025-06-30 12:30:00", "12:30 - 13:00", true),
                new TimeSlot("2025-06-30 13:00:00", "13:00 - 13:30", true),
                new TimeSlot("2025-06-30 13:30:00", "13:30 - 14:00", true)});
        // Index order is fixed: 0 today, 1 tomorrow, 2 the day after; dayList keeps that order.
        DeliveryDay[] days = new DeliveryDay[3];
        // Five half-hour windows starting at 11:30, with the last ending at 14:00, where the
        // afternoon list begins.
        List todayMorning = CollectionHelpers.listOf(new TimeSlot[]{new TimeSlot("2025-06-30 11:30:00", "11:30 - 12:00", true),
                new TimeSlot("2025-06-30 12:00:00", "12:00 - 12:30", true),
                new TimeSlot("2025-06-30 12:30:00", "12:30 - 13:00", true),
                new TimeSlot("2025-06-30 13:00:00", "13:00 - 13:30", true),
                new TimeSlot("2025-06-30 13:30:00", "13:30 - 14:00", true)});
        // In every afternoon and evening list only the first slot carries false; all morning slots
        // and the others carry true.
        List todayAfternoon = CollectionHelpers.listOf(new TimeSlot[]{new TimeSlot("2025-06-30 14:00:00", "14:00 - 14:30", false),
                new TimeSlot("2025-06-30 14:30:00", "14:30 - 15:00", true),
                new TimeSlot("2025-06-30 15:00:00", "15:00 - 15:30", true),
                new TimeSlot("2025-06-30 15:30:00", "15:30 - 16:00", true)});
        // The three lists join with no gap or overlap. Morning ends at 14:00, afternoon covers
        // 14:00 to 16:00, and evening covers 16:00 to 18:00. Each day therefore offers 5 + 4 + 4 =
        // 13 windows.
        List todayEvening = CollectionHelpers.listOf(new TimeSlot[]{new TimeSlot("2025-06-30 16:00:00", "16:00 - 16:30", false),
                new TimeSlot("2025-06-30 16:30:00", "16:30 - 17:00", true),
                new TimeSlot("2025-06-30 17:00:00", "17:00 - 17:30", true),
                new TimeSlot("2025-06-30 17:30:00", "17:30 - 18:00", true)});
        // DaySlots takes the morning, afternoon and evening lists in that order.
        DaySlots todaySlots = new DaySlots(todayMorning, todayAfternoon, todayEvening);
        // DeliveryDay pairs a display label with that day's DaySlots, and the label string is
        // passed as is.
        DeliveryDay today = new DeliveryDay("Сегодня", todaySlots);
        // Tomorrow's lists copy today's clock times, display texts and flags. Only the date part
        // of each first string differs.
        List tomorrowMorning = CollectionHelpers.listOf(new TimeSlot[]{new TimeSlot("2025-06-31 11:30:00", "11:30 - 12:00", true),
                new TimeSlot("2025-06-31 12:00:00", "12:00 - 12:30", true),
                new TimeSlot("2025-06-31 12:30:00", "12:30 - 13:00", true),
                new TimeSlot("2025-06-31 13:00:00", "13:00 - 13:30", true),
                new TimeSlot("2025-06-31 13:30:00", "13:30 - 14:00", true)});
        // As in today's afternoon, the 14:00 window is the one slot built with false.
        List tomorrowAfternoon = CollectionHelpers.listOf(new TimeSlot[]{new TimeSlot("2025-06-31 14:00:00", "14:00 - 14:30", false),
                new TimeSlot("2025-06-31 14:30:00", "14:30 - 15:00", true),
                new TimeSlot("2025-06-31 15:00:00", "15:00 - 15:30", true),
                new TimeSlot("2025-06-31 15:30:00", "15:30 - 16:00", true)});
        // As in today's evening, the 16:00 window is the one slot built with false.
        List tomorrowEvening = CollectionHelpers.listOf(new TimeSlot[]{new TimeSlot("2025-06-31 16:00:00", "16:00 - 16:30", false),
                new TimeSlot("2025-06-31 16:30:00", "16:30 - 17:00", true),
                new TimeSlot("2025-06-31 17:00:00", "17:00 - 17:30", true),
                new TimeSlot("2025-06-31 17:30:00", "17:30 - 18:00", true)});
        // Same argument order as todaySlots: morning, afternoon, evening.
        DaySlots tomorrowSlots = new DaySlots(tomorrowMorning, tomorrowAfternoon, tomorrowEvening);
        DeliveryDay tomorrow = new DeliveryDay("Завтра", tomorrowSlots);
        // The third day repeats the same 5 + 4 + 4 layout and flag pattern under its own date
        // prefix.
        List laterMorning = CollectionHelpers.listOf(new TimeSlot[]{new TimeSlot("2025-07-01 11:30:00", "11:30 - 12:00", true),
                new TimeSlot("2025-07-01 12:00:00", "12:00 - 12:30", true),
                new TimeSlot("2025-07-01 12:30:00", "12:30 - 13:00", true),
                new TimeSlot("2025-07-01 13:00:00", "13:00 - 13:30", true),
                new TimeSlot("2025-07-01 13:30:00", "13:30 - 14:00", true)});
        List laterAfternoon = CollectionHelpers.listOf(new TimeSlot[]{new TimeSlot("2025-07-01 14:00:00", "14:00 - 14:30", false),
                new TimeSlot("2025-07-01 14:30:00", "14:30 - 15:00", true),
                new TimeSlot("2025-07-01 15:00:00", "15:00 - 15:30", true),
                new TimeSlot("2025-07-01 15:30:00", "15:30 - 16:00", true)});
        List laterEvening = CollectionHelpers.listOf(new TimeSlot[]{new TimeSlot("2025-07-01 16:00:00", "16:00 - 16:30", false),
                new TimeSlot("2025-07-01 16:30:00", "16:30 - 17:00", true),
                new TimeSlot("2025-07-01 17:00:00", "17:00 - 17:30", true),
                new TimeSlot("2025-07-01 17:30:00", "17:30 - 18:00", true)});
        // Same argument order again: morning, afternoon, evening.
        DaySlots laterSlots = new DaySlots(laterMorning, laterAfternoon, laterEvening);
        DeliveryDay dayAfterTomorrow = new DeliveryDay("Послезавтра", laterSlots);
        // Each element is set separately after all three days exist. Skipping one of these
        // assignments would leave a null entry in the array handed to listOf.
        days[0] = today;
        days[1] = tomorrow;
        days[2] = dayAfterTomorrow;
        // listOf receives the filled array, so all three days must be assigned before this call.
        List dayList = CollectionHelpers.listOf(days);
        // DeliverySchedule receives its arguments in this order: the single nearest slot, the
        // six-entry nearest list, and the three-day list.
        new DeliverySchedule(nearestSlot, nearestSlots, dayList);
        // Payment ids are the strings "1", "2" and "3", one per option.
        CollectionHelpers.listOf(new PaymentType[]{new PaymentType("1", "Картой онлайн"),
                new PaymentType("2", "Картой"),
                new PaymentType("3", "Наличными")});
    }

    /**
     * OrderTotals holds 1550 + 300 = 1850, so those three values must change together. The 89.0 in
     * DeliveryInfo matches the 89 in its message text.
     */
    public static final CheckoutState CONFIG = new CheckoutState(new DeliveryInfo("35-45 минут", 89.0f, 200.0f, 600.0f, "89р до бесплатной доставки", 0, true), new PromoInfo("", "", ""), new OrderTotals(10, 1550.0f, 300.0f, 1850.0f), Float.valueOf(1200.0f), Float.valueOf(300.0f), Float.valueOf(350.0f), 0, MenuSamples.menuItems, MenuSamples.sampleCategory, false, "Клиент", "911111111", false, "2025-01-01 15:30:00", true, true, false, "", 0, "1", false, false, false, new DeliveryAddress("delivery", "", "Санкт-Петербург", "", "", "", "", "улюПушкина, дом Колотушкина", "1", "2", "apartment", "", null, null), new User("Клиент", "911111111", ""), 5, 1550.0f, true);
}
