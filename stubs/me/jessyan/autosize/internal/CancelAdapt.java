// Stand-in for AndroidAutoSize's marker (me.jessyan.autosize.internal.CancelAdapt): an Activity that
// implements it is left out of density adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
