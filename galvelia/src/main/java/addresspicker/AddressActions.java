/*
 * Turns a kind number into one navigation step on a ReceivingMethodSelectionComponentImpl, run
 * when the instance is invoked as a no-argument function. Kinds 0, 1 and 2 push the first, second
 * and third StackReducer targets, and every other kind pushes the fifth, each with its own
 * StackChangeListener kind. Kind 1 first primes the active city child from the city repository's
 * selected city, so that city state is set before the second target is pushed.
 */
package addresspicker;

import A8.H_2;


import O6.A_2;

import address.picker.model.AddressSearch;
import address.picker.model.AddressPickerComponentImpl;

import app.address.model.City;
import app.address.model.ReceivingMethod;

import cafe.viewmodel.CafeViewModel;
import cafe.viewmodel.NotifyPointsLoadedKt;

import map.geometry.GeoPoint;

public final class AddressActions implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ReceivingMethodSelectionComponentImpl component;

    public AddressActions(ReceivingMethodSelectionComponentImpl addressPickerComponent, int i) {
        this.kind = i;
        this.component = addressPickerComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ReceivingMethodSelectionComponentImpl addressPickerComponent = this.component;
                addressPickerComponent.getNavigation().navigate(StackReducer.first, new StackChangeListener(0));
                return A_2.a;
            case 1:
                ReceivingMethodSelectionComponentImpl addressPickerComponent2 = this.component;
                // With no active city child, or no selected city, the priming is skipped and only
                // the navigation below runs.
                AddressPickerComponentImpl cityPickerComponent = addressPickerComponent2.getActiveCityChild();
                if (cityPickerComponent != null) {
                    City city = cityPickerComponent.cityRepository.selectedCity;
                    if (city != null) {
                        cityPickerComponent.selectCity(city);
                        // With DELIVERY, the map centres on the city and the address search opens
                        // seeded with the city name. Any other method instead hands cafeStore a
                        // callback that calls showCafes once points are loaded.
                        if (cityPickerComponent.mapStore.getReadOnlyState().getValue().getReceivingMethod() == ReceivingMethod.DELIVERY) {
                            Double lat = city.getLat();
                            // The camera moves at zoom 11 only when both coordinates are present.
                            // A city with a null lat or lon skips the move but still opens the
                            // address search.
                            if (lat != null) {
                                Double lon = city.getLon();
                                if (lon != null) {
                                    cityPickerComponent.mapStore.moveCamera(new GeoPoint(lat, lon), 11.0f);
                                }
                            }
                            // The first lambda ignores the current configuration and always yields
                            // a new AddressSearch for this city's name.
                            cityPickerComponent.navigationEvents.navigate(config -> new AddressSearch(city.getName()), (newConfig, oldConfig) -> A_2.a);
                        } else {
                            CafeViewModel cafeViewModel = cityPickerComponent.cafeStore;
                            // getClass() throws NullPointerException here if cafeStore is null,
                            // before its scope is read.
                            cafeViewModel.getClass();
                            H_2.A(cafeViewModel.scope, null, null, NotifyPointsLoadedKt.notifyPointsLoaded(cafeViewModel, points -> { cityPickerComponent.showCafes(); return A_2.a; }), 3);
                        }
                    }
                }
                // Runs whether or not a city was primed above.
                addressPickerComponent2.getNavigation().navigate(StackReducer.second, new StackChangeListener(3));
                return A_2.a;
            case 2:
                this.component.getNavigation().navigate(StackReducer.third, new StackChangeListener(4));
                return A_2.a;
            // Kind 3, or any value outside 0 to 2, lands here.
            default:
                this.component.getNavigation().navigate(StackReducer.fifth, new StackChangeListener(6));
                return A_2.a;
        }
    }
}
