package com.calnolin.app.entity;

/**
 * The quiz list as the "all tests" tab names it: the same response and items as CepingListEntity.
 */
public class TestAllListEntity extends CepingListEntity {
}
