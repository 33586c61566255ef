/*
 * Concrete layer with no behaviour beyond WFCustomLayer's children and visibility rules.
 */
package com.almevel.WearWatchFace.WearableLibrary.Model;

public class WFLayer extends WFCustomLayer {

}
