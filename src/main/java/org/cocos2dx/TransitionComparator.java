/*
 * Orders transitions for sorting. By default it sorts by lower bound ascending, then upper bound
 * descending, so with the same start the wider range comes first, and then by target. With
 * byTarget set, the target is compared first and the bounds only break ties.
 */
package org.cocos2dx;

import java.util.Comparator;

/**
 * Transition 排序器
 */
public class TransitionComparator implements Comparator<Transition>, java.io.Serializable
{

    public static final long serialVersionUID = 10001L;

    public boolean byTarget = false;

    public TransitionComparator(boolean byTarget)
    {
        this.byTarget = byTarget;
    }

    @Override
    public int compare(Transition p1, Transition p2)
    {

        // Targets order with a null target before a non-null one, and non-null targets by
        // ascending index. Distinct targets with the same index fall through to the bounds.
        if (byTarget)
        {
            if (p1.target != p2.target)
            { // not equal

                if (p1.target == null)
                { // put p2 to end of list
                    return -1;
                } else if (p2.target == null)
                { // put p1 to end of list
                    return 1;
                } else
                {
                    if (p1.target.index < p2.target.index)
                    {
                        return -1;
                    } else if (p1.target.index > p2.target.index)
                    {
                        return 1;
                    }
                }
            }
        }

        if (p1.min < p2.min)
        {
            return -1;
        } else if (p1.min > p2.min)
        {
            return 1;
        } else
        {

            // Larger max sorts first: ['a'-'z'] comes before ['a'-'c'].
            if (p1.max > p2.max)
            {
                return -1;
            } else if (p1.max < p2.max)
            {
                return 1;
            } else
            {

                // Skipped in byTarget mode because the targets were already compared at the top.
                if (!byTarget)
                {
                    if (p1.target != p2.target)
                    { // not equal

                        if (p1.target == null)
                        { // put p2 to end of list
                            return -1;
                        } else if (p2.target == null)
                        { // put p1 to end of list
                            return 1;
                        } else
                        {
                            if (p1.target.index < p2.target.index)
                            {
                                return -1;
                            } else if (p1.target.index > p2.target.index)
                            {
                                return 1;
                            }
                        }
                    }
                }

                // Reached only when both bounds match and the targets are the same object or share
                // an index.
                return 0;
            }
        }
    }
}
