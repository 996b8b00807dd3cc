package com.pelsavia.pr.common.datarec;

import java.io.Serializable;

/**
 * Defines a java-object-bound database record, or a java-object-bound value object. Data
 * object implements this interface would publish its data without encapsulation.
 */
public interface DataRec extends Serializable
{

}
