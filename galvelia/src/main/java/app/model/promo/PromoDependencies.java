/*
 * Groups five collaborators and exposes them as final fields for a DependencyContainer. The
 * constructor only assigns them and adds no checks or logic.
 */
package app.model.promo;

import analytics.OrderDepsD;

import di.DependencyContainer;

import order.OrderDepsA;

import app.player.NavigatorDep;

import settings.OrderDepsB;

public final class PromoDependencies implements DependencyContainer {
    public final OrderDepsD analytics;
    public final OrderDepsA logger;
    /**
     * Field names do not follow the types: the PromoDataSource goes into navigator and the
     * NavigatorDep into repository, so wire by type, not by name.
     */
    public final PromoDataSource navigator;
    public final NavigatorDep repository;
    public final OrderDepsB settings;

    public PromoDependencies(PromoDataSource navigator, NavigatorDep repository, OrderDepsD analytics, OrderDepsA logger, OrderDepsB settings) {
        this.navigator = navigator;
        this.repository = repository;
        this.analytics = analytics;
        this.logger = logger;
        this.settings = settings;
    }
}
