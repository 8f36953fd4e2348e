package app.type;

import A4.b_2;

import kotlin.collections.EmptyList;

import java.util.List;

/**
 * Structural description of a value type: its kind, its name and its indexed elements.
 */
public interface Descriptor
{
    /**
     * Returns EmptyList.INSTANCE unless an implementation overrides it.
     */
    default List getAnnotations()
    {
        return EmptyList.INSTANCE;
    }

    /**
     * Inline and nullable both default to false; an implementation must override them to change
     * that.
     */
    default boolean isInline()
    {
        return false;
    }

    b_2 asKind();

    String getName();

    default boolean isNullable()
    {
        return false;
    }

    boolean isLeaf(int index);

    int indexOf(String name);

    int size();

    String nameAt(int index);

    List childrenAt(int index);

    Descriptor childAt(int index);
}
