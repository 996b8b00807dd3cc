package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrMessage;

/**
 * This class is the Datarec implementation for the IDrMessage interface.
 */
public class DrMessage implements IDrMessage
{
    // Data elements - public so they can be accessed directly by callers.
    public String sMessage;         // message text


    /**
     * Construct a new object that has default values for all data elements.
     */
    public DrMessage ()
    {
        // Initialize data elements
        sMessage = null;
    }

    /**
     * Construct a new object that has copies the data elements from a source object.
     *
     * @param source the source object (never null)
     */
    public DrMessage (IDrMessage source)
    {
        // Copy the data elements
        sMessage = source.getMessage();
    }

    /**
     * Get the message text.
     *
     * @return the message
     */
    public String getMessage ()
    {
        // May return null, because the no-argument constructor leaves the text unset and the
        // setter accepts null.
        return sMessage;
    }

    /**
     * Set the message text.
     *
     * @param newValue the message
     */
    public void setMessage (String newValue)
    {
        // Stored as given, with no null, empty or length check.
        sMessage = newValue;
    }


    /**
     * Unique id for Java Serialization.
     */
    private static final long serialVersionUID = -3427452859970619373L;
}
