/*
 * Groups three wheel views with an enabled flag.
 */
package app.ui.events;

import com.contrarywind.view.WheelView;

public final class PickerWheels
{
    public boolean enabled;
    public WheelView firstWheel;
    public WheelView secondWheel;
    public WheelView thirdWheel;
}
