package fr.ixsator.product.presentation.infrastructure.unit;


public interface TypedValueWrapper {


    Float getFloat(int iValue);
}
