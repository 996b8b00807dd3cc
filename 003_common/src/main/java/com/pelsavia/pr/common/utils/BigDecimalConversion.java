package com.pelsavia.pr.common.utils;

import java.math.BigDecimal;
import java.math.BigInteger;

public class BigDecimalConversion
{
    /**
     * Max number of decimal points supported.
     */
    
    public static final int     NUMBER_OF_MAX_DECIMALS = 9;

    /*
     * Convert a number to a big decimal by leaving the right number of decimals to the
     * right of the decimal point appropriately adding rounding if necessary.
     *
     * @param    num     Number to convert.
     * @return           The converted number.
     */
    public static BigDecimal numberToBigDecimal(Number num)
    {
        // Find out how many digits after the decimal point a Number has. 
        // Note: if this number has an exponent then the number of digits will probably be less.
        //
        int intDigitsOfAccuracy = BigDecimalConversion.numberOfDecimals(num);
        
        // Check whether the number of decimals is bigger than the maximum number of decimals
        // supported by the Server. ex: 1.0E-18 is ok, but 1.23456789123456789E-18 is not
        //
        if ( intDigitsOfAccuracy > NUMBER_OF_MAX_DECIMALS)
        {
            intDigitsOfAccuracy = NUMBER_OF_MAX_DECIMALS;
        }
        
        // Convert to big decimal.
        //
        BigDecimal bigDecimal = new BigDecimal(num.toString());
        
        // Get an integer to work with.
        //
        BigInteger bigInt = bigDecimal.movePointRight(intDigitsOfAccuracy).toBigInteger();
        
        // Round half up if necessary.
        //
        if (shouldBeRounded(bigDecimal, intDigitsOfAccuracy))
            bigInt = bigInt.add(BigInteger.valueOf(bigDecimal.signum()));

        return new BigDecimal(bigInt, intDigitsOfAccuracy);
    }

    /**
     *  Find out how many digits after the decimal point a Number has. For example numberOfDecimals(2.25) is 2.
     *  Usually the number of decimals is exact but not so for numbers with an exponent (like 3.1E3).
     *
     * @param    number  Number to find out how many decimals it has.
     * @return   Number of decimals the number has.
     */
    static int numberOfDecimals(Number number)
    {
        String sNumber = number.toString();
        int indexOfDecimal = sNumber.indexOf(".");

        // String rep has an exponent.
        //
        int indexOfExponents = sNumber.indexOf("E");
        if (indexOfExponents < 0)
            return numberOfDecimalsWhenNoExponents(sNumber, indexOfDecimal);

        return numberOfDecimalsWithExponents(sNumber, indexOfDecimal, indexOfExponents);
    }

    /**
     * The string representation doesn't have exponents.
     *
     * @param sNumber           Number in string form.
     * @param indexOfDecimal    The index of the decimal point in the string.
     * @return                  Number of digits after the decimal point.
     */
    private static int numberOfDecimalsWhenNoExponents(String sNumber, int indexOfDecimal)
    {
        if (indexOfDecimal > 0)
        {
            // 0.45 -> 2 digits
            // 0.4545 -> 4 digits
            //
            String decimalDigits = sNumber.substring(indexOfDecimal + 1);
            return decimalDigits.length();
        }
        else if (indexOfDecimal == 0)
        {
            return sNumber.length() - 1;
        }
        return 0;
    }

    /**
     * The string representation has exponents.
     *
     * @param sNumber           Number in string form.
     * @param indexOfDecimal    The index of the decimal point in the string.
     * @param indexOfExponents  The index in the string of where the exponent starts.
     * @return                  Number of digits after the decimal point.
     */
    private static int numberOfDecimalsWithExponents(String sNumber, int indexOfDecimal, int indexOfExponents)
    {
        // e.g. 1.23E-1 -> 3 decimals
        //
        if (indexOfDecimal >= 0) 
        {
            String decimalDigits = sNumber.substring((indexOfDecimal + 1), indexOfExponents);
            String exponent = sNumber.substring(indexOfExponents + 1);
            
            int exponentValue = Integer.parseInt(exponent);
            int length = decimalDigits.length();
            int difference = length - exponentValue;
            if ( difference > 0)
            {
                return difference;
            }
        }

        return 0;
    }

    /**
     * If the BigDecimal passes in is over <code>NUMBER_OF_MAX_DECIMALS</code> decimal points, then round to 
     * only <code>NUMBER_OF_MAX_DECIMALS</code> decimal points.
     *
     * @param    sourceNum               The source BigDecimal
     * @return   BigDecimal              The modified BigDecimal.
     */
    public static BigDecimal bigDecimalLimitDecimalPoints(BigDecimal sourceNum)
    {
        if (sourceNum.scale() > NUMBER_OF_MAX_DECIMALS)
        {
            BigDecimal bigDecimal = sourceNum.movePointRight(NUMBER_OF_MAX_DECIMALS);
            BigInteger bigInt = bigDecimal.toBigInteger();
            if (shouldBeRounded(sourceNum, NUMBER_OF_MAX_DECIMALS))
                bigInt = bigInt.add(BigInteger.valueOf(sourceNum.signum()));
                
            return new BigDecimal(bigInt, NUMBER_OF_MAX_DECIMALS);
        }    
        return sourceNum;
    }


    /**
     * If the BigDecimal passed in is over a specified number of decimal points, 
     * limit the BigDecimal to that number of decimal points.
     *
     * @param sourceNum          The source BigDecimal
     * @param decimalLimit       The maximum number of decimal points allowed.
     * @param roundHalfUp        Whether to round the number if fewer decimals are allowed.
     *
     * @return            BigDecimal    The source BigDecimal with decimals added to zeros, or the modified BigDecimal.
     */
    public static BigDecimal bigDecimalLimitDecimalPoints(BigDecimal sourceNum, int decimalLimit, boolean roundHalfUp)
    {
        if (decimalLimit == 0)
        {
            BigDecimal toReturn = new BigDecimal(sourceNum.toBigInteger(), 0);
            if (roundHalfUp && shouldBeRounded(sourceNum, 0))
            {
                toReturn = toReturn.add( BigDecimal.valueOf(sourceNum.signum()));
            }
            return toReturn;
        }
        else if (sourceNum.scale() > decimalLimit)
        {
            BigDecimal bigDecimal = sourceNum.movePointRight(decimalLimit);
            BigInteger bigInt = bigDecimal.toBigInteger();
            if (roundHalfUp && shouldBeRounded(sourceNum, decimalLimit))
                bigInt = bigInt.add(BigInteger.valueOf(sourceNum.signum()));
                
            return new BigDecimal(bigInt, decimalLimit);
        }
        else
        {
            return (sourceNum.setScale(decimalLimit));
        }

    }


    /**
     * Indicate if the source number should be rounded up, that is away from zero. 
     * The number passed in will be rounded up if the next digit after the number of decimals specified is 0.5 or greater. 
     * @param source <code>BigDecimal</code>    The number to check to see if it should be rounded up.
     * @param decimalsDesired <code>int</code>  The number of decimals desired, for example, 2 in the case of dollars.
     * @return <code>boolean</code>             Indicates if the number should be rounded up, <code>true</code>, or not, <code>false</code>.
     */
    static public boolean shouldBeRounded(BigDecimal source, int decimalsDesired)
    {
        // Only needs to be rounded if there are more than the desired number of decimal points.
        //
        if (source.scale() > decimalsDesired)
        {
            BigInteger valueInt = source.movePointRight(decimalsDesired).toBigInteger();
            BigInteger valueTimes = valueInt.multiply(BigInteger.valueOf(10));
            BigInteger roundValue = (source.movePointRight(decimalsDesired+1)).toBigInteger();
            BigInteger difference = roundValue.subtract(valueTimes);

            return (difference.abs().compareTo(BigInteger.valueOf(5)) >= 0);
        }
        else
        {
            return false;
        }
    }
}
