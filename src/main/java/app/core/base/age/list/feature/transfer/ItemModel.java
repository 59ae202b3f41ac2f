package app.core.base.age.list.feature.transfer;

// An item of the transfer list, as the list's contracts (transfer/contract) name it; they read none of its members.
public final class ItemModel {
}
