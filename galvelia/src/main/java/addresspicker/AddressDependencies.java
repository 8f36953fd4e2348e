/*
 * Implements DeliveryDeps by holding the picker repository, delivery data source and city
 * dependencies passed at construction. The CityDeps value is kept in the field named analytics.
 */
package addresspicker;

import address.picker.model.PickerRepository;

import app.address.picker.CityDeps;

import app.delivery.api.DeliveryDataSource;
import app.delivery.api.DeliveryDeps;

public final class AddressDependencies implements DeliveryDeps {
    public final PickerRepository repository;
    public final DeliveryDataSource dataSource;
    public final CityDeps analytics;

    public AddressDependencies(PickerRepository pickerRepository, DeliveryDataSource deliveryDataSource, CityDeps cityDeps) {
        this.repository = pickerRepository;
        this.dataSource = deliveryDataSource;
        this.analytics = cityDeps;
    }
}
