/*
 * Declares storage operations for chains, shops and shop-chain links in three call styles. The
 * Continuation-taking methods follow the Kotlin suspend-function calling convention. Each returns
 * either its value directly or a suspension marker, and in the second case it later resumes the
 * continuation with a value of the continuation's type parameter. The PagingSource methods feed
 * the Paging library with Integer page keys, and the Flow methods emit updated values while they
 * are collected. No call order is declared here, and implementations decide what each query reads
 * and writes.
 */
package app.shop.dao;

import androidx.paging.PagingSource;

import app.shop.model.Chain;
import app.shop.model.Shop;
import app.shop.model.ShopChain;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ShopRepository {
    PagingSource<Integer, Chain> citiesPagingSource();

    PagingSource<Integer, Chain> chainsPagingSource();

    /**
     * chainId is a boxed Integer here and in the other shop queries, so callers may pass null;
     * what null and isPending select is left to the implementation.
     */
    PagingSource<Integer, Shop> chainShopsPagingSource(int cityId, Integer chainId, boolean isPending);

    Object getCurrentShopChain(Continuation<? super ShopChain> continuation);

    Object clearCities(Continuation<? super Boolean> continuation);

    Object countCarts(boolean isPending, boolean isCurrent, Continuation<? super ShopChain> continuation);

    Object countChainShops(int id, Continuation<? super Boolean> continuation);

    Object countChains(boolean isPending, boolean isCurrent, Continuation<? super Boolean> continuation);

    /**
     * Among the count methods only countCities delivers an Integer; countCarts delivers a
     * ShopChain and the others deliver a Boolean.
     */
    Object countCities(boolean isPending, boolean isCurrent, Continuation<? super Integer> continuation);

    Object countShops(boolean isPending, boolean isCurrent, Continuation<? super Boolean> continuation);

    Object deleteCity(int cityId, Continuation<? super Chain> continuation);

    Object deleteShop(int shopId, Continuation<? super Unit> continuation);

    Object deleteShopChain(int shopId, Continuation<? super ShopChain> continuation);

    Object getCityById(int cityId, Continuation<? super Integer> continuation);

    Object getShop(int shopId, Continuation<? super Shop> continuation);

    Object getShopChainById(int shopId, Continuation<? super Boolean> continuation);

    PagingSource<Integer, Shop> getShopsPagingSource(Integer chainId, boolean isPending);

    Object hasShopChain(int shopId, Continuation<? super Boolean> continuation);

    Object insertChain(Chain chain, Continuation<? super Integer> continuation);

    Object insertShop(Shop shop, Continuation<? super Integer> continuation);

    Object insertShopChain(ShopChain shopChain, Continuation<? super Unit> continuation);

    Object loadChains(Continuation<? super Unit> continuation);

    Object loadCities(Continuation<? super Integer> continuation);

    /**
     * observeCities emits the current shop's row of cities_chains_shops, or null.
     */
    Flow<ShopChain> observeCities(boolean isPending, boolean isCurrent);

    Flow<Shop> observeShop(int shopId);

    Flow<List<Shop>> observeShops(Integer chainId, boolean isPending);

    Flow<List<Shop>> observeShopsByCity(int cityId, Integer chainId, boolean isPending);

    Object searchCities(int cityId, boolean isPending, boolean isCurrent, Continuation<? super Integer> continuation);

    /**
     * Differs from shopsPagingSource only by its leading cityId parameter; both take the query
     * text last.
     */
    PagingSource<Integer, Shop> searchShopsPagingSource(int cityId, Integer chainId, boolean isPending, String query);

    PagingSource<Integer, Shop> shopsPagingSource(Integer chainId, boolean isPending, String query);

    Object updateChain(Chain chain, Continuation<? super Unit> continuation);

    Object updateShop(Shop shop, Continuation<? super Unit> continuation);

    Object updateShopChain(ShopChain shopChain, Continuation<? super Unit> continuation);
}
