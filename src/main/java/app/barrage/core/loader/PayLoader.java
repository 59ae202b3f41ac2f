package app.barrage.core.loader;

import app.barrage.core.model.PayRequest;

/**
 * The VIP purchase's pay loader as its query step (PayQueryCoroutine) reads it: the service that asks
 * whether an order is paid. The pay SDK and the order server behind it can't be had, so the service
 * answers no pay result (null): an order stays unpaid.
 */
public class PayLoader {
    public Service service = new Service() {
        @Override
        public String request(PayRequest request, String params) {
            return null;
        }
    };

    public static Service getService(PayLoader loader) {
        return loader.service;
    }

    public interface Service {
        String request(PayRequest request, String params);
    }
}
