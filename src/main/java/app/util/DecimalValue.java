/*
 * Wraps a mutable BigDecimal so arithmetic can be chained: every operation replaces the held value
 * and returns the same instance, so a chain like fromDouble(0.1).addDouble(0.2) changes one object
 * rather than producing copies. Double inputs pass through Double.toString first, so 0.1 becomes
 * exactly 0.1 instead of its binary expansion, and every division rounds half up.
 */
package app.util;

import java.math.BigDecimal;

/**
 * 用于精确计算 
 */
public class DecimalValue {

    public BigDecimal value; 
    public DecimalValue(BigDecimal value){
        this.value = value;
    }
    
    public static DecimalValue fromString(String value){
        return new DecimalValue(new BigDecimal(value));
    }
    public static DecimalValue fromDouble(double value){
        // Double.toString gives the shortest decimal form of the double; NaN or infinity produce
        // strings that BigDecimal rejects with NumberFormatException.
        return new DecimalValue(new BigDecimal(Double.toString(value))); 
    }
    public DecimalValue subtract(String rightValue){
        value = value.subtract(new BigDecimal(rightValue));
        return this;
    }
    public DecimalValue add(String rightValue){
        value = value.add(new BigDecimal(rightValue));
        return this;
    }

    public String toPlainText(){
        return value.toPlainString();
    }
    
    public double toDouble(){
        return value.doubleValue();
    }
    
    public String toScaledString(int newScale){
        // Rounds half up on a new BigDecimal and leaves value unchanged: 2.345 at scale 2 prints
        // 2.35.
        return value.setScale(newScale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
    
    public DecimalValue subtractDouble(double value){
        this.value = this.value.subtract(new BigDecimal(Double.toString(value)));
        return this;
    }
    
    public DecimalValue multiply(String value){
        this.value = this.value.multiply(new BigDecimal(value));
        return this;
    }
    
    public DecimalValue divide(double divisor, int scale){
        this.value = this.value.divide(new BigDecimal(Double.toString(divisor)), scale, BigDecimal.ROUND_HALF_UP);
        return this;
    }    
    
    public DecimalValue divideByString(String divisor){
        // The scale is fixed at four: 2 divided by "3" stores 0.6667, and a zero divisor throws
        // ArithmeticException.
        this.value = this.value.divide(new BigDecimal(divisor), 4, BigDecimal.ROUND_HALF_UP);
        return this;
    }      
    
    public DecimalValue multiplyDouble(double value){
        this.value = this.value.multiply(new BigDecimal(Double.toString(value)));
        return this;
    }      
    
    public DecimalValue addDouble(double value){
        this.value = this.value.add(new BigDecimal(Double.toString(value)));
        return this;
    }
    
    public DecimalValue divideDouble(double value){
        return divide(value , 4);
    }
}
