package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrIdList;

import java.util.List;

/**
 * This class is the Datarec implementation for the IDrIdList interface.
 */
public class DrIdList implements IDrIdList
{
    // Data elements - public so they can be accessed directly by callers.
    public List<Integer> aiIds;             // identifiers


    /**
     * Construct a new object that has default values for all data elements.
     */
    public DrIdList ()
    {
        // Initialize data elements
        aiIds = null;
    }

    /**
     * Construct a new object that has copies the data elements from a source object.
     *
     * @param source the source object (never null)
     */
    public DrIdList (IDrIdList source)
    {
        // Copy the data elements
        aiIds = source.getIds();
    }

    /**
     * Get the identifiers.
     *
     * @return the identifiers
     */
    public List<Integer> getIds ()
    {
        // Returns the stored list itself, not a copy, or null if none was set. Changes made
        // through it are seen by this record.
        return aiIds;
    }

    /**
     * Set the identifiers.
     *
     * @param newValue the identifiers
     */
    public void setIds (List<Integer> newValue)
    {
        // Keeps the caller's list by reference, so later changes the caller makes to it show up
        // here. Null is accepted.
        aiIds = newValue;
    }


    /**
     * Unique id for Java Serialization.
     */
    private static final long serialVersionUID = -4162554253314864447L;
}
