package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's EntryListWidget: rows 36 high from y = 32. */
public abstract class class_350<E> {
    private final List<E> rows = new ArrayList<>();
    private E selected;
    public List<E> method_25396() { return this.rows; }
    public E method_25334() { return this.selected; }
    public void method_25313(E entry) { this.selected = entry; }
    /**
     * Ignores x and scrolling, unlike Minecraft's version.
     */
    protected final E method_25308(double x, double y) { int row = (int) Math.floor((y - 32) / 36); return row >= 0 && row < this.rows.size() ? this.rows.get(row) : null; }
}
