package app.main.feature.age.list.items;

/** An entry of the age effect's list page (AgeListView shows them); nothing reads a member of it yet. */
public final class AgeItem {
}
